/*
 * Produces and injects the presenters of the trade order record fragment from a trade order record
 * module and the app component. initialize sets up one cached model, built over the repository
 * manager, and one cached view, both created on first use. Each presenter is then built over those
 * two and afterwards given the app component's RxJava error handler. The Builder refuses to build
 * until both the module and the app component are set.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.TradeOrderRecordModel;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenterFactory;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenterMembersInjector;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import modules.TradeOrderRecordModule;
import i3.TradeOrderRecordModuleProvideModel;
import i3.TradeOrderRecordModuleProvideView;
import contracts.TradeOrderRecordContract;
import l3.TradeOrderRecordModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeOrderRecordComponent implements TradeOrderRecordFragmentComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<TradeOrderRecordModel> tradeOrderRecordModelProvider;

  private Provider<TradeOrderRecordContract.Model> modelProvider;

  private Provider<TradeOrderRecordContract.TradeOrderRecordView> viewProvider;

  private final TradeOrderRecordComponent tradeOrderRecordComponent = this;

  /**
   * Kept because presenters built after construction read the error handler from it.
   */
  private final AppComponent appComponent;

  private TradeOrderRecordComponent(TradeOrderRecordModule module, AppComponent appComponent) {
    this.appComponent=appComponent;
    initialize(module,appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Model and view providers are scoped to this component.
  private void initialize(final TradeOrderRecordModule module, final AppComponent appComponent) {
    // Only providers are created here; the repository manager is requested and the model built on
    // the first modelProvider.get(), and DoubleCheck returns that same model thereafter.
    this.modelProvider = DoubleCheck.provider(TradeOrderRecordModuleProvideModel.provide(module, this.tradeOrderRecordModelProvider = TradeOrderRecordModelFactory.create(this.appManagerProvider=new AppManagerProvider(appComponent))));
    // The view is also built on first demand and then reused for every presenter in this
    // component.
    this.viewProvider = DoubleCheck.provider(TradeOrderRecordModuleProvideView.provide(module));
  }

  /**
   * Two presenter requests happen in this order: injectMPresenter gets the first and the fragment field gets
   * the second. They are different objects over the same model and view.
   */
  private TradeOrderRecordFragment injectTradeOrderRecordFragment(TradeOrderRecordFragment tradeOrderRecordFragment) {
    // Worked count: a single inject call builds two presenters, so injecting three fragments
    // through one component yields six presenters sharing one model and one view.
    BaseFragment_MembersInjector.injectMPresenter(tradeOrderRecordFragment, tradeOrderRecordPresenter());
    TradeOrderRecordFragmentMembersInjector.injectTradeOrderRecordPresenter(tradeOrderRecordFragment, tradeOrderRecordPresenter());
    return tradeOrderRecordFragment;
  }

  private TradeOrderRecordPresenter injectTradeOrderRecordPresenter(TradeOrderRecordPresenter tradeOrderRecordPresenter) {
    // A null from rxErrorHandler() throws NullPointerException, so each returned presenter carries
    // a handler.
    TradeOrderRecordPresenterMembersInjector.injectErrorHandler(tradeOrderRecordPresenter, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return tradeOrderRecordPresenter;
  }

  /**
   * Not cached: every call makes a new presenter, and its error handler is injected after the
   * constructor has run.
   */
  private TradeOrderRecordPresenter tradeOrderRecordPresenter() {
    return injectTradeOrderRecordPresenter(TradeOrderRecordPresenterFactory.create(modelProvider.get(), viewProvider.get()));
  }

  @Override
  public void inject(TradeOrderRecordFragment tradeOrderRecordFragment) {
    // The only public entry after build(); it fills the fragment in place.
    injectTradeOrderRecordFragment(tradeOrderRecordFragment);
  }

  // Supplies the manager exposed by the app component.
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Delegates on each call with no caching; a null manager throws when the model is first
      // built.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private TradeOrderRecordModule tradeOrderRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when the module or app component setter has not been called.
     */
    public TradeOrderRecordFragmentComponent build() {
      Preconditions.checkBuilderRequirement(tradeOrderRecordModule, TradeOrderRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TradeOrderRecordComponent(tradeOrderRecordModule,appComponent);
    }

    public Builder tradeOrderRecordModule(TradeOrderRecordModule module) {
      // Null is rejected here with NullPointerException rather than at build().
      tradeOrderRecordModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
