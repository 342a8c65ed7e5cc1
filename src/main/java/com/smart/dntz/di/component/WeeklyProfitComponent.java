/*
 * Wires presenters for the weekly profit fragment from a weekly profit module and the app
 * component. The Builder requires both, the constructor stores the app component and sets up
 * lazily built providers, and inject gives the fragment presenters over one cached model and view.
 * Each presenter receives the app component's RxJava error handler after it has been constructed.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.WeeklyProfitModel;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenterFactory;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenterMembersInjector;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;
import com.smart.dntz.ui.fragment.WeeklyProfitFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import modules.WeeklyProfitModule;
import i3.WeeklyProfitModuleProvideModel;
import i3.WeeklyProfitModuleProvideView;
import contracts.WeeklyProfitContract;
import l3.WeeklyProfitModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class WeeklyProfitComponent implements WeeklyProfitFragmentComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<WeeklyProfitModel> weeklyProfitModelProvider;

  private Provider<WeeklyProfitContract.Model> modelProvider;

  private Provider<WeeklyProfitContract.WeeklyProfitView> viewProvider;

  private final WeeklyProfitComponent weeklyProfitComponent = this;

  /**
   * Needed after construction, since each presenter's error handler is read from it when that
   * presenter is built.
   */
  private final AppComponent appComponent;

  private WeeklyProfitComponent(WeeklyProfitModule module, AppComponent appComponent) {
    this.appComponent=appComponent;
    initialize(module,appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Model and view providers are scoped to this component.
  private void initialize(final WeeklyProfitModule module, final AppComponent appComponent) {
    // Nested assignments record appManagerProvider and weeklyProfitModelProvider; DoubleCheck then
    // builds the contract model on the first get() and returns that instance on each later call.
    this.modelProvider = DoubleCheck.provider(WeeklyProfitModuleProvideModel.provide(module, this.weeklyProfitModelProvider = WeeklyProfitModelFactory.create(this.appManagerProvider=new AppManagerProvider(appComponent))));
    // The view is cached the same way, so every presenter of this component shares it.
    this.viewProvider = DoubleCheck.provider(WeeklyProfitModuleProvideView.provide(module));
  }

  private WeeklyProfitFragment injectWeeklyProfitFragment(WeeklyProfitFragment weeklyProfitFragment) {
    // Two presenter calls mean injectMPresenter and the fragment field hold different presenters over one
    // model and view.
    BaseFragment_MembersInjector.injectMPresenter(weeklyProfitFragment, weeklyProfitPresenter());
    WeeklyProfitFragmentMembersInjector.injectWeeklyProfitPresenter(weeklyProfitFragment, weeklyProfitPresenter());
    return weeklyProfitFragment;
  }

  private WeeklyProfitPresenter injectWeeklyProfitPresenter(WeeklyProfitPresenter weeklyProfitPresenter) {
    // A null error handler from rxErrorHandler() fails here with NullPointerException.
    WeeklyProfitPresenterMembersInjector.injectErrorHandler(weeklyProfitPresenter, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return weeklyProfitPresenter;
  }

  /**
   * Unscoped: each call returns a new presenter over the shared model and view, with the error
   * handler set after the constructor.
   */
  private WeeklyProfitPresenter weeklyProfitPresenter() {
    return injectWeeklyProfitPresenter(WeeklyProfitPresenterFactory.create(modelProvider.get(), viewProvider.get()));
  }

  @Override
  public void inject(WeeklyProfitFragment weeklyProfitFragment) {
    // Filled in place; repeated inject calls keep adding new presenters over the same model and
    // view.
    injectWeeklyProfitFragment(weeklyProfitFragment);
  }

  // Supplies the manager exposed by the app component.
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching happens here; a null from repositoryManager() throws at the moment the model is built.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private WeeklyProfitModule weeklyProfitModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null app component is rejected at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WeeklyProfitFragmentComponent build() {
      // checkBuilderRequirement throws IllegalStateException if either setter was skipped; the
      // setters may be called in any order.
      Preconditions.checkBuilderRequirement(weeklyProfitModule, WeeklyProfitModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WeeklyProfitComponent(weeklyProfitModule,appComponent);
    }

    public Builder weeklyProfitModule(WeeklyProfitModule module) {
      // A null module throws NullPointerException here rather than at build().
      weeklyProfitModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
