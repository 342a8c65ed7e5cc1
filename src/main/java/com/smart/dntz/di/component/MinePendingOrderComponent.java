/*
 * Supplies the pending-order fragment with presenters. A builder collects a MinePendingOrderModule
 * and an AppComponent, and construction stores the AppComponent before initialize links the
 * providers. That chain runs from AppManagerProvider through the model factory into
 * DoubleCheck-cached model and view bindings. Each presenter() call builds a new presenter over
 * that shared pair and gives it the AppComponent's error handler. inject runs presenter() twice,
 * once for each field it sets.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MinePendingOrderModel;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter_Factory;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.MinePendingOrderFragment;
import com.smart.dntz.ui.fragment.MinePendingOrderFragmentInjector;

import contract.MinePendingOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import factory.MinePendingOrderModel_Factory;
import modules.MinePendingOrderModule;
import modules.MinePendingOrderModule_ProvideViewFactory;
import modules.MinePendingOrderModule_ProvideModelFactory;

import javax.inject.Provider;

/**
 * Implements MinePendingOrderComponentBase; the model and view it caches last as long as this
 * instance.
 */
@DaggerGenerated
public final class MinePendingOrderComponent implements MinePendingOrderComponentBase {
  /**
   * Kept beyond construction because every presenter build asks it for rxErrorHandler().
   */
  private final AppComponent appComponent;

  private final MinePendingOrderComponent self = this;

  /**
   * Assigned once in initialize; it defers repositoryManager() until a get() call.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<MinePendingOrderModel> modelProvider;

  /**
   * DoubleCheck-wrapped: the module's provideModel runs on the first get() and the result is
   * reused after that.
   */
  private Provider<MinePendingOrderContract.Model> modelBindingProvider;

  /**
   * Likewise cached, so every presenter here receives one and the same view.
   */
  private Provider<MinePendingOrderContract.MinePendingOrderView> viewBindingProvider;

  /**
   * Reached only via the builder, after both arguments have been null-checked.
   */
  private MinePendingOrderComponent(
      MinePendingOrderModule minePendingOrderModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(minePendingOrderModuleParam, appComponentParam);

  }

  public static MinePendingOrderComponentBuilder builder() {
    return new MinePendingOrderComponentBuilder();
  }

  /**
   * Only creates providers; no get() happens here, so the repository manager, model and view are
   * resolved on the first presenter() call.
   */
  private void initialize(
      final MinePendingOrderModule minePendingOrderModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Depends on appManagerProvider being set just above; the order of these lines must be kept.
    this.modelProvider = MinePendingOrderModel_Factory.create(appManagerProvider);
    // DoubleCheck keeps one model per component, so modelProvider is read only once per
    // component.
    this.modelBindingProvider = DoubleCheck.provider(MinePendingOrderModule_ProvideModelFactory.create(minePendingOrderModuleParam, modelProvider));
    // The view binding depends only on the module, not on the repository manager chain.
    this.viewBindingProvider = DoubleCheck.provider(MinePendingOrderModule_ProvideViewFactory.create(minePendingOrderModuleParam));
  }

  private MinePendingOrderFragment injectFragment(MinePendingOrderFragment instance) {
    // Presenter for the base fragment class
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter());
    // A second presenter() call, so this field gets a separate presenter that shares the same
    // model and view.
    MinePendingOrderFragmentInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * If rxErrorHandler() returns null, checkNotNullFromComponent throws NullPointerException and
   * the injection stops.
   */
  private MinePendingOrderPresenter injectPresenter(MinePendingOrderPresenter instance) {
    MinePendingOrderPresenter_MembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Builds a new presenter on every call; only the model and view are shared per component.
   */
  private MinePendingOrderPresenter presenter() {
    return injectPresenter(MinePendingOrderPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  /**
   * Public entry; the fragment is modified in place.
   */
  @Override
  public void inject(MinePendingOrderFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each setter rejects null with NullPointerException; the order is free and a repeated call
   * replaces the earlier value.
   */
  public static final class MinePendingOrderComponentBuilder {
    private MinePendingOrderModule minePendingOrderModule;

    private AppComponent appComponent;

    private MinePendingOrderComponentBuilder() {
    }

    public MinePendingOrderComponentBuilder minePendingOrderModule(
        MinePendingOrderModule minePendingOrderModuleParam) {
      this.minePendingOrderModule = Preconditions.checkNotNull(minePendingOrderModuleParam);
      return this;
    }

    public MinePendingOrderComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException for
     * whichever is unset; every successful call returns a separate component.
     */
    public MinePendingOrderComponentBase build() {
      Preconditions.checkBuilderRequirement(minePendingOrderModule, MinePendingOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MinePendingOrderComponent(minePendingOrderModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() with no caching; a null result throws.
   */
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * Accepts the AppComponent unchecked; the value comes from initialize after builder
     * validation.
     */
    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
