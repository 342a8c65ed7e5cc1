/*
 * Injects the mine-order fragment with its presenter. The builder needs a MineOrderModule and an
 * AppComponent, and the constructor keeps the AppComponent and calls initialize. initialize feeds
 * AppManagerProvider into the model factory and caches the module's model and view bindings with
 * DoubleCheck. inject then hands the fragment presenters created by presenter(), each given the
 * AppComponent's error handler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MineOrderModel;
import com.smart.dntz.mvp.presenter.MineOrderPresenter;
import com.smart.dntz.mvp.presenter.MineOrderPresenter_Factory;
import com.smart.dntz.mvp.presenter.MineOrderPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.MineOrderFragment;
import com.smart.dntz.ui.fragment.MineOrderFragmentInjector;

import contract.MineOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import factory.MineOrderModel_Factory;
import modules.MineOrderModule;
import modules.MineOrderModule_ProvideViewFactory;
import modules.MineOrderModule_ProvideModelFactory;

import javax.inject.Provider;

/**
 * Implements MineOrderComponentBase; its cached model and view are shared across every fragment it
 * injects.
 */
@DaggerGenerated
public final class MineOrderComponent implements MineOrderComponentBase {
  /**
   * Read on each presenter build for rxErrorHandler(), not just during construction.
   */
  private final AppComponent appComponent;

  private final MineOrderComponent self = this;

  /**
   * Created in initialize; calls repositoryManager() only when get() runs, never at construction.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<MineOrderModel> modelProvider;

  private Provider<MineOrderContract.Model> modelBindingProvider;

  /**
   * Cached by DoubleCheck, so provideView runs at most once per component.
   */
  private Provider<MineOrderContract.MineOrderView> viewBindingProvider;

  /**
   * Only the builder calls this, with both arguments already checked for null.
   */
  private MineOrderComponent(MineOrderModule mineOrderModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mineOrderModuleParam, appComponentParam);

  }

  public static MineOrderComponentBuilder builder() {
    return new MineOrderComponentBuilder();
  }

  /**
   * Wires providers only; no get() is called, so nothing is resolved until the first presenter is
   * built.
   */
  private void initialize(final MineOrderModule mineOrderModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Needs appManagerProvider from the line above; swapping the two lines would pass null into
    // the factory.
    this.modelProvider = MineOrderModel_Factory.create(appManagerProvider);
    // DoubleCheck keeps one model per component, so modelProvider is read only once.
    this.modelBindingProvider = DoubleCheck.provider(MineOrderModule_ProvideModelFactory.create(mineOrderModuleParam, modelProvider));
    this.viewBindingProvider = DoubleCheck.provider(MineOrderModule_ProvideViewFactory.create(mineOrderModuleParam));
  }

  private MineOrderFragment injectFragment(MineOrderFragment instance) {
    // Presenter for the base fragment class
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter());
    // A second presenter() call, so this field gets a separate presenter that shares the same
    // model and view.
    MineOrderFragmentInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * Throws NullPointerException if rxErrorHandler() returns null, aborting the injection.
   */
  private MineOrderPresenter injectPresenter(MineOrderPresenter instance) {
    MineOrderPresenter_MembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Builds a new presenter on every call; only the model and view are shared per component.
   */
  private MineOrderPresenter presenter() {
    return injectPresenter(MineOrderPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  /**
   * Public entry: the fragment is filled in place and nothing is returned.
   */
  @Override
  public void inject(MineOrderFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Setters throw NullPointerException on null, may run in any order, and keep the last value.
   */
  public static final class MineOrderComponentBuilder {
    private MineOrderModule mineOrderModule;

    private AppComponent appComponent;

    private MineOrderComponentBuilder() {
    }

    public MineOrderComponentBuilder mineOrderModule(
        MineOrderModule mineOrderModuleParam) {
      this.mineOrderModule = Preconditions.checkNotNull(mineOrderModuleParam);
      return this;
    }

    public MineOrderComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException for the first missing requirement, module before AppComponent;
     * each call gives a new component with its own cached model and view.
     */
    public MineOrderComponentBase build() {
      Preconditions.checkBuilderRequirement(mineOrderModule, MineOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MineOrderComponent(mineOrderModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() with no caching; a null result throws.
   */
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * Stores the AppComponent without a check; initialize passes the one the builder validated.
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
