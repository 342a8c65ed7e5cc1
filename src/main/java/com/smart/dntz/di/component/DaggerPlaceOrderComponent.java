/*
 * Wires PlaceOrderDialog to its presenters: the builder collects a PlaceOrderModule and an
 * AppComponent, the constructor turns them into a chain of providers, and inject fills the
 * dialog's injectable fields. The chain runs from the app's repository manager through
 * PlaceOrderModel_Factory into the module's model binding, beside the module's view binding, and
 * both bindings are wrapped in DoubleCheck. presenter() draws from these cached providers and adds
 * the app's RxJava error handler, so every presenter built by one component instance talks to the
 * same model and view.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseDialogFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.PlaceOrderModel;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter_Factory;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter_MembersInjector;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialog_MembersInjector;

import contract.PlaceOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import factory.PlaceOrderModel_Factory;
import modules.PlaceOrderModule;
import modules.PlaceOrderModule_ProvideViewFactory;
import modules.PlaceOrderModule_ProvideModelFactory;

import javax.inject.Provider;

/**
 * Built only through builder(), which needs both a PlaceOrderModule and an AppComponent; the
 * target is a dialog, not a fragment.
 */
@DaggerGenerated
public final class DaggerPlaceOrderComponent implements PlaceOrderComponent {
  /**
   * Kept after construction because every presenter() call reads rxErrorHandler from it.
   */
  private final AppComponent appComponent;

  private final DaggerPlaceOrderComponent self = this;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<PlaceOrderModel> modelProvider;

  private Provider<PlaceOrderContract.Model> modelBindingProvider;

  private Provider<PlaceOrderContract.PlaceOrderView> viewBindingProvider;

  private DaggerPlaceOrderComponent(PlaceOrderModule placeOrderModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The field is stored before initialize runs; the providers built there are only read later,
    // inside presenter().
    initialize(placeOrderModuleParam, appComponentParam);

  }

  /**
   * Entry point: the builder is the only way to reach the private constructor.
   */
  public static PlaceOrderComponentBuilder builder() {
    return new PlaceOrderComponentBuilder();
  }

  /**
   * Keep this order: each factory captures the provider assigned on the line above, and an earlier
   * one would capture null.
   */
  private void initialize(final PlaceOrderModule placeOrderModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.modelProvider = PlaceOrderModel_Factory.create(appManagerProvider);
    // DoubleCheck keeps one model per component, so modelProvider is read only once.
    this.modelBindingProvider = DoubleCheck.provider(PlaceOrderModule_ProvideModelFactory.create(placeOrderModuleParam, modelProvider));
    // The view binding is cached too, so every presenter from this component receives the
    // identical view object.
    this.viewBindingProvider = DoubleCheck.provider(PlaceOrderModule_ProvideViewFactory.create(placeOrderModuleParam));
  }

  private PlaceOrderDialog injectFragment(PlaceOrderDialog instance) {
    // Presenter for the base dialog class
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, presenter());
    // A second presenter() call, so this field gets a separate presenter that shares the same
    // model and view.
    PlaceOrderDialog_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * Runs after the presenter's constructor, so the error handler arrives through the members
   * injector rather than as a constructor argument.
   */
  private PlaceOrderPresenter injectPresenter(PlaceOrderPresenter instance) {
    // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null here.
    PlaceOrderPresenter_MembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Builds a new presenter on every call; only the model and view are shared per component.
   */
  private PlaceOrderPresenter presenter() {
    // Arguments are evaluated left to right, so the model is fetched, and on first use created,
    // before the view.
    return injectPresenter(PlaceOrderPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  @Override
  public void inject(PlaceOrderDialog dialog) {
    // The returned dialog is dropped; injection works by setting fields on the instance passed in.
    injectFragment(dialog);
  }

  public static final class PlaceOrderComponentBuilder {
    private PlaceOrderModule placeOrderModule;

    private AppComponent appComponent;

    private PlaceOrderComponentBuilder() {
    }

    /**
     * Null arguments to this setter and to appComponent throw NullPointerException at once;
     * build() then only checks that each was set.
     */
    public PlaceOrderComponentBuilder placeOrderModule(PlaceOrderModule placeOrderModuleParam) {
      this.placeOrderModule = Preconditions.checkNotNull(placeOrderModuleParam);
      return this;
    }

    public PlaceOrderComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException if a setter was skipped; each build() gives a new component
     * with fresh scoped instances.
     */
    public PlaceOrderComponent build() {
      Preconditions.checkBuilderRequirement(placeOrderModule, PlaceOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlaceOrderComponent(placeOrderModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() with no caching; a null result throws.
   */
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
