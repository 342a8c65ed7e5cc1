/*
 * Builds and injects the trade fragment's presenters and its hold position polling task from a
 * trade module and the app component. Model and view are cached per component, presenters and
 * polling tasks are not. inject fills the base presenter field, the fragment's presenter field and
 * then the polling task field, in that order. The polling task takes the repository manager and
 * error handler straight from the app component rather than through the model's provider chain.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.TradeModel;
import com.smart.dntz.mvp.presenter.TradePresenter;
import com.smart.dntz.mvp.presenter.TradePresenterFactory;
import com.smart.dntz.mvp.presenter.TradePresenterMembersInjector;
import com.smart.dntz.task.PollingHoldPositionTask;
import com.smart.dntz.task.PollingHoldPositionTask_Factory;
import com.smart.dntz.ui.fragment.TradeFragment;
import com.smart.dntz.ui.fragment.TradeFragmentInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import modules.TradeModule;
import i3.TradeModuleProvideModel;
import i3.TradeModuleProvideView;
import contract.TradeContract;
import l3.TradeModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeComponent implements TradeFragmentComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<TradeModel> tradeModelProvider;

  private Provider<TradeContract.Model> modelProvider;

  private Provider<TradeContract.View> viewProvider;

  private final TradeComponent tradeComponent = this;

  /**
   * Read after construction by both presenter injection and polling task creation.
   */
  private final AppComponent appComponent;

  private TradeComponent(TradeModule module, AppComponent appComponent) {
    this.appComponent=appComponent;
    initialize(module,appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Model and view providers are scoped to this component.
  private void initialize(final TradeModule module, final AppComponent appComponent) {
    // This only wires providers, so appComponent.repositoryManager() is not called until a presenter is first
    // built. The model factory is unscoped, but it is reached only through DoubleCheck, so the
    // component has one model.
    this.modelProvider = DoubleCheck.provider(TradeModuleProvideModel.provide(module, this.tradeModelProvider = TradeModelFactory.create(this.appManagerProvider=new AppManagerProvider(appComponent))));
    this.viewProvider = DoubleCheck.provider(TradeModuleProvideView.provide(module));
  }

  /**
   * tradePresenter() runs twice here, so injectMPresenter and the fragment field get separate presenters that
   * share the scoped model and view.
   */
  private TradeFragment injectTradeFragment(TradeFragment tradeFragment) {
    BaseFragment_MembersInjector.injectMPresenter(tradeFragment, tradePresenter());
    TradeFragmentInjector.injectTradePresenter(tradeFragment, tradePresenter());
    // Runs after both presenters are set; each inject call builds a new polling task, so two
    // fragments injected here get two tasks.
    TradeFragmentInjector.injectPollingTask(tradeFragment, pollingHoldPositionTask());
    return tradeFragment;
  }

  private TradePresenter injectTradePresenter(TradePresenter tradePresenter) {
    // checkNotNullFromComponent throws NullPointerException if rxErrorHandler() returns null.
    TradePresenterMembersInjector.injectErrorHandler(tradePresenter, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return tradePresenter;
  }

  /**
   * Reads repositoryManager() and rxErrorHandler() directly, not through appManagerProvider, and
   * either returning null throws NullPointerException before the task exists.
   */
  private PollingHoldPositionTask pollingHoldPositionTask() {
    return PollingHoldPositionTask_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()), Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
  }

  /**
   * The presenter is new on each call, but modelProvider and viewProvider return their cached
   * instances, and the error handler is attached only after construction.
   */
  private TradePresenter tradePresenter() {
    return injectTradePresenter(TradePresenterFactory.create(modelProvider.get(), viewProvider.get()));
  }

  @Override
  public void inject(TradeFragment tradeFragment) {
    // The fragment is filled in place; nothing is returned.
    injectTradeFragment(tradeFragment);
  }

  // Supplies the manager exposed by the app component.
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() asks the app component again; the wrapping DoubleCheck means this runs once per
      // component in practice.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private TradeModule tradeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when either setter was skipped; setter
     * order does not matter.
     */
    public TradeFragmentComponent build() {
      Preconditions.checkBuilderRequirement(tradeModule, TradeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TradeComponent(tradeModule,appComponent);
    }

    public Builder tradeModule(TradeModule module) {
      // A null module throws NullPointerException here, not at build().
      tradeModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
