/*
 * Wires a QuoListFragment's presenter fields from a QuotationListModule and an AppComponent.
 * Builder requires both, and the constructor's initialize() chains a repository-manager provider
 * into a model factory, then wraps the module's model and view bindings in DoubleCheck caches.
 * inject() asks createPresenter for a new QuotationListPresenter for each field, and each
 * presenter gets the app component's error handler. Because the bindings are cached, all
 * presenters from one component share a single model and view.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.mvp.presenter.QuotationListPresenter_Factory;
import com.smart.dntz.mvp.presenter.QuotationListPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.QuoListFragment;
import com.smart.dntz.ui.fragment.QuoListFragmentMembersInjector;

import contract.QuotationListContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import models.QuotationListModel_Factory;
import modules.QuotationListModule;
import modules.QuotationListModule_ProvideModelFactory;
import modules.QuotationListModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuoListFragmentComponent implements QuoListComponent {
  /**
   * Read by the model factory each time it builds a model.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<QuotationListModel> quotationListModelProvider;

  /**
   * Memoized, so the module's model is obtained once per component instance.
   */
  private Provider<QuotationListContract.Model> modelBindingProvider;

  private Provider<QuotationListContract.View> viewBindingProvider;

  private final AppComponent appComponent;

  /**
   * initialize must run before createPresenter can be used, because the provider fields start out
   * null.
   */
  private QuoListFragmentComponent(QuotationListModule module,AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(module,appComponentParam);
  }



  public static Builder builder() {
    return new Builder();
  }

  private final QuoListFragmentComponent self = this;

  /**
   * The repository provider must exist before the model factory, and the factory before the cached
   * binding that wraps it; the view binding needs only the module.
   */
  private void initialize(final QuotationListModule module,final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.quotationListModelProvider = QuotationListModel_Factory.create(appManagerProvider);

    this.modelBindingProvider =
        DoubleCheck.provider(
        QuotationListModule_ProvideModelFactory.create(module, quotationListModelProvider));

    this.viewBindingProvider = DoubleCheck.provider(
        QuotationListModule_ProvideViewFactory.create(module));
  }

  /**
   * Two separate createPresenter calls fill the base-class field and the fragment's own field with
   * distinct presenters that share one model and view.
   */
  private QuoListFragment injectFragment(QuoListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    QuoListFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * A null rxErrorHandler from the app component throws NullPointerException here, during
   * injection.
   */
  private QuotationListPresenter injectPresenter(QuotationListPresenter instance) {
    QuotationListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Each call builds a new presenter; only the model and view beneath it are cached.
   */
  private QuotationListPresenter createPresenter() {
    return injectPresenter(
        QuotationListPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  @Override
  public void inject(QuoListFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private QuotationListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException; a setter that is never called is caught only
     * by build().
     */
    public Builder module(QuotationListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If module is unset, the first check throws IllegalStateException naming QuotationListModule
     * before appComponent is checked.
     */
    public QuoListComponent build() {
      Preconditions.checkBuilderRequirement(module, QuotationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuoListFragmentComponent(module, appComponent);
    }
  }

  // Supplies the IRepositoryManager instance held by the app component.
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Not cached; every model built asks the app component again, and a null result throws
     * NullPointerException.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
