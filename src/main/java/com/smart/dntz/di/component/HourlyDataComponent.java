/*
 * Assembles the hourly data fragment's presenters from an hourly data module and the app
 * component. The Builder collects both, the constructor stores the app component and sets up
 * providers, and inject places freshly built presenters in the fragment. Model and view are made
 * once per component on first demand. Each presenter then gets the RxJava error handler read from
 * the app component at that moment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HourlyDataModel;
import com.smart.dntz.mvp.presenter.HourlyDataPresenter;
import com.smart.dntz.mvp.presenter.HourlyDataPresenterFactory;
import com.smart.dntz.mvp.presenter.HourlyDataPresenterMembersInjector;
import com.smart.dntz.ui.fragment.HourlyDataFragment;
import com.smart.dntz.ui.fragment.HourlyDataFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.smart.dntz.di.module.HourlyDataModule;
import i3.HourlyDataModuleProvideModel;
import i3.HourlyDataModuleProvideView;
import com.smart.dntz.mvp.contract.HourlyDataContract;
import l3.HourlyDataModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class HourlyDataComponent implements HourlyDataFragmentComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<HourlyDataModel> hourlyDataModelProvider;

  private Provider<HourlyDataContract.Model> modelProvider;

  private Provider<HourlyDataContract.View> viewProvider;

  private final HourlyDataComponent hourlyDataComponent = this;

  /**
   * Held for the component's lifetime since presenter injection reads rxErrorHandler() from it
   * after construction.
   */
  private final AppComponent appComponent;

  private HourlyDataComponent(HourlyDataModule module, AppComponent appComponent) {
    this.appComponent=appComponent;
    initialize(module,appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a presenter from the cached model and view, then injects its error handler; nothing
   * here is cached, so repeated calls yield distinct presenters.
   */
  private HourlyDataPresenter hourlyDataPresenter() {
    return injectHourlyDataPresenter(HourlyDataPresenterFactory.create(modelProvider.get(), viewProvider.get()));
  }

  // Model and view providers are scoped to this component.
  private void initialize(final HourlyDataModule module, final AppComponent appComponent) {
    // The assignments inside the argument list set appManagerProvider and hourlyDataModelProvider
    // on the way in; the outer DoubleCheck is what limits the model to one instance.
    this.modelProvider = DoubleCheck.provider(HourlyDataModuleProvideModel.provide(module, this.hourlyDataModelProvider = HourlyDataModelFactory.create(this.appManagerProvider=new AppManagerProvider(appComponent))));
    // The module's view is cached the same way, so every presenter of this component talks to the
    // same view.
    this.viewProvider = DoubleCheck.provider(HourlyDataModuleProvideView.provide(module));
  }

  private HourlyDataFragment injectHourlyDataFragment(HourlyDataFragment hourlyDataFragment) {
    // Example: one inject call gives two presenters; a second fragment injected through this
    // component adds two more, over the same model and view.
    BaseFragment_MembersInjector.injectMPresenter(hourlyDataFragment, hourlyDataPresenter());
    HourlyDataFragmentMembersInjector.injectHourlyDataPresenter(hourlyDataFragment, hourlyDataPresenter());
    return hourlyDataFragment;
  }

  private HourlyDataPresenter injectHourlyDataPresenter(HourlyDataPresenter hourlyDataPresenter) {
    // checkNotNullFromComponent turns a null handler into a NullPointerException here.
    HourlyDataPresenterMembersInjector.injectErrorHandler(hourlyDataPresenter, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return hourlyDataPresenter;
  }

  @Override
  public void inject(HourlyDataFragment hourlyDataFragment) {
    injectHourlyDataFragment(hourlyDataFragment);
  }

  // Supplies the manager exposed by the app component.
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Requests the manager on each get(); a null from the app component throws when the model is
      // built.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private HourlyDataModule hourlyDataModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HourlyDataFragmentComponent build() {
      // Throws IllegalStateException if hourlyDataModule(...) or appComponent(...) was not called
      // first.
      Preconditions.checkBuilderRequirement(hourlyDataModule, HourlyDataModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HourlyDataComponent(hourlyDataModule,appComponent);
    }

    public Builder hourlyDataModule(HourlyDataModule module) {
      // Rejects null immediately with NullPointerException.
      hourlyDataModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
