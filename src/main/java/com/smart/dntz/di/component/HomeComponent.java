/*
 * Wires the home fragment's presenters from a home module and the app component. initialize chains
 * the repository manager into the model and wraps both model and view in DoubleCheck. inject then
 * fills the fragment's base presenter field and its own presenter field, each with a fresh
 * presenter that gets the app component's error handler after construction.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HomeModel;
import com.smart.dntz.mvp.presenter.HomePresenter;
import com.smart.dntz.mvp.presenter.HomePresenter_Factory;
import com.smart.dntz.mvp.presenter.HomePresenter_MembersInjector;
import com.smart.dntz.ui.fragment.HomeFragment;
import com.smart.dntz.ui.fragment.HomeFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import modules.HomeModule;
import modules.HomeModule_ProvideModelFactory;
import modules.HomeModule_ProvideViewFactory;
import contract.HomeContract;
import models.HomeModel_Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeComponent implements HomeFragmentComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeContract.Model> modelProvider;

  private Provider<HomeContract.View> viewProvider;

  private final HomeComponent homeComponent = this;

  /**
   * Final and set before initialize, and read again each time a presenter needs its error handler.
   */
  private final AppComponent appComponent;

  private HomeComponent(HomeModule module, AppComponent appComponent) {
    this.appComponent=appComponent;
    initialize(module,appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Uses newInstance with the already resolved model and view, so the presenter is new each call
   * while the model and view are shared.
   */
  private HomePresenter homePresenter() {
    return injectHomePresenter(HomePresenter_Factory.newInstance(modelProvider.get(), viewProvider.get()));
  }

  // Model and view providers are scoped to this component.
  private void initialize(final HomeModule module, final AppComponent appComponent) {
    // Nothing is constructed here: the model is created on the first modelProvider.get(), which is
    // when the repository manager is first requested.
    this.modelProvider = DoubleCheck.provider(HomeModule_ProvideModelFactory.create(module, this.homeModelProvider = HomeModel_Factory.create(this.appManagerProvider=new AppManagerProvider(appComponent))));
    this.viewProvider = DoubleCheck.provider(HomeModule_ProvideViewFactory.create(module));
  }

  private HomeFragment injectHomeFragment(HomeFragment homeFragment) {
    // The base field is filled first and the fragment's own field second; with two calls, two
    // separate presenters result.
    BaseFragment_MembersInjector.injectMPresenter(homeFragment, homePresenter());
    HomeFragmentMembersInjector.injectHomePresenter(homeFragment, homePresenter());
    return homeFragment;
  }

  private HomePresenter injectHomePresenter(HomePresenter homePresenter) {
    // Fails with NullPointerException when the app component yields no error handler.
    HomePresenter_MembersInjector.injectErrorHandler(homePresenter, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return homePresenter;
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  // Supplies the manager exposed by the app component.
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the app component on every call; DoubleCheck around the model keeps it to one call in
      // practice.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeFragmentComponent build() {
      // Both requirements are checked before construction, so a component never exists with a null
      // module or app component.
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeComponent(homeModule,appComponent);
    }

    public Builder homeModule(HomeModule module) {
      homeModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
