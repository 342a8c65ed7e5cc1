/*
 * Wires the withdraw activity's presenter. The builder requires a WithdrawModule and an
 * AppComponent, and the constructor saves the AppComponent and runs initialize. initialize links
 * the repository manager into the model factory and puts DoubleCheck around the module's model and
 * view bindings. inject(withdrawActivity) builds presenters over that cached pair and sets each
 * presenter's error handler from the AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.WithdrawModel;
import com.smart.dntz.mvp.presenter.WithdrawPresenter;
import com.smart.dntz.mvp.presenter.WithdrawPresenter_Factory;
import com.smart.dntz.mvp.presenter.WithdrawPresenter_MembersInjector;
import com.smart.dntz.ui.activity.WithdrawActivity;
import com.smart.dntz.ui.activity.WithdrawActivity_MembersInjector;

import contract.WithdrawContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import model.WithdrawModel_Factory;
import modules.WithdrawModule;
import modules.WithdrawModule_ProvideModelFactory;
import modules.WithdrawModule_ProvideViewFactory;

import javax.inject.Provider;

/**
 * Implements WithdrawActivityComponent; its model and view live as long as this component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWithdrawComponent implements WithdrawActivityComponent {
  // Needed after construction too: every presenter build asks it for rxErrorHandler().
  private final AppComponent appComponent;

  private final DaggerWithdrawComponent withdrawComponent = this;

  // Set once in initialize, in dependency order, and never reassigned.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<WithdrawModel> modelProvider;

  // DoubleCheck caches the first result, so provideModel runs once per component.
  private Provider<WithdrawContract.Model> modelBindingProvider;

  // Cached the same way; all presenters built here receive this one view.
  private Provider<WithdrawContract.View> viewBindingProvider;

  // Only the builder reaches this, with both arguments already null-checked.
  private DaggerWithdrawComponent(WithdrawModule withdrawModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(withdrawModuleParam, appComponentParam);
  }

  public static DaggerWithdrawComponentBuilder builder() {
    return new DaggerWithdrawComponentBuilder();
  }

  // Fresh presenter per call; on the first call the model is resolved before the view because
  // arguments are evaluated left to right.
  private WithdrawPresenter getWithdrawPresenter() {
    return injectWithdrawPresenter(WithdrawPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WithdrawModule withdrawModuleParam, final AppComponent appComponentParam) {
    // No AppComponent call happens here; repositoryManager() waits until get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = WithdrawModel_Factory.create(repositoryManagerProvider);
    // Must follow modelProvider's assignment, since this factory wraps it.
    this.modelBindingProvider = DoubleCheck.provider(WithdrawModule_ProvideModelFactory.create(withdrawModuleParam, modelProvider));
    this.viewBindingProvider = DoubleCheck.provider(WithdrawModule_ProvideViewFactory.create(withdrawModuleParam));
  }

  // Two presenter instances result here, one for injectMPresenter and one for the activity's own field; both
  // use the same model and view.
  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWithdrawPresenter());
    WithdrawActivity_MembersInjector.injectPresenter(instance, getWithdrawPresenter());
    return instance;
  }

  private WithdrawPresenter injectWithdrawPresenter(WithdrawPresenter instance) {
    // A null from rxErrorHandler() makes checkNotNullFromComponent throw NullPointerException.
    WithdrawPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Public entry point that fills the activity in place.
  @Override
  public void inject(WithdrawActivity withdrawActivity) {
    injectWithdrawActivity(withdrawActivity);
  }

  // Asks appComponent.repositoryManager() anew on every get(); null throws NullPointerException.
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * Stores the AppComponent unchecked; it arrives from initialize after builder validation.
     */
    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // Setters reject null with NullPointerException, accept any order, and keep the latest value.
  public static final class DaggerWithdrawComponentBuilder {
    private WithdrawModule withdrawModule;

    private AppComponent appComponent;

    private DaggerWithdrawComponentBuilder() {
    }

    public DaggerWithdrawComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerWithdrawComponentBuilder withdrawModule(WithdrawModule withdrawModule) {
      this.withdrawModule = Preconditions.checkNotNull(withdrawModule);
      return this;
    }

    /**
     * Throws IllegalStateException when the module or the AppComponent was never set, module
     * checked first; returns a new component on each call.
     */
    public WithdrawActivityComponent build() {
      Preconditions.checkBuilderRequirement(withdrawModule, WithdrawModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithdrawComponent(withdrawModule, appComponent);
    }
  }
}
