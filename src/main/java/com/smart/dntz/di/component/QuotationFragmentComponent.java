/*
 * Wires a QuotationFragment's presenter fields from a QuotationModule and an AppComponent. Builder
 * requires both, and initialize() chains a repository-manager provider into a model factory and
 * then into DoubleCheck-cached model and view bindings from the module. inject() creates a new
 * QuotationPresenter for each presenter field and injects the app component's error handler into
 * each. Because the bindings are cached per component, every presenter it creates shares one model
 * and one view.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationModel;
import com.smart.dntz.mvp.presenter.QuotationPresenter;
import com.smart.dntz.mvp.presenter.QuotationPresenter_Factory;
import com.smart.dntz.mvp.presenter.QuotationPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.QuotationFragment;
import com.smart.dntz.ui.fragment.QuotationFragmentMembersInjector;

import contract.QuotationContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import models.QuotationModel_Factory;
import modules.QuotationModule;
import modules.QuotationModule_ProvideModelFactory;
import modules.QuotationModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationFragmentComponent implements QuotationComponent {
  /**
   * Fed to the model factory, which reads it whenever a model is built.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<QuotationModel> quotationModelProvider;

  /**
   * Memoized, so the first get() fixes the model for this component instance.
   */
  private Provider<QuotationContract.Model> modelBindingProvider;

  private Provider<QuotationContract.View> viewBindingProvider;

  private final AppComponent appComponent;

  /**
   * Provider fields stay null until initialize runs, so it must finish before any presenter is
   * created.
   */
  private QuotationFragmentComponent(QuotationModule module,AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(module,appComponentParam);
  }



  public static Builder builder() {
    return new Builder();
  }

  private final QuotationFragmentComponent self = this;

  /**
   * Each provider wraps the one built before it, so this order is required; the view binding
   * depends only on the module.
   */
  private void initialize(final QuotationModule module,final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.quotationModelProvider = QuotationModel_Factory.create(appManagerProvider);

    this.modelBindingProvider =
        DoubleCheck.provider(
        QuotationModule_ProvideModelFactory.create(module, quotationModelProvider));

    this.viewBindingProvider = DoubleCheck.provider(
        QuotationModule_ProvideViewFactory.create(module));
  }

  /**
   * Two separate createPresenter calls set the base-class field and the fragment's quotation field
   * to different presenters over one shared model and view.
   */
  private QuotationFragment injectFragment(QuotationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    QuotationFragmentMembersInjector.injectQuotationPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * A null error handler from the app component throws NullPointerException at injection time.
   */
  private QuotationPresenter injectPresenter(QuotationPresenter instance) {
    QuotationPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Builds a fresh presenter per call; only the model and view are cached.
   */
  private QuotationPresenter createPresenter() {
    return injectPresenter(
        QuotationPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  @Override
  public void inject(QuotationFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private QuotationModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException; a missing call is reported only by
     * build().
     */
    public Builder module(QuotationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * With appComponent set but no module, the first check throws IllegalStateException naming
     * QuotationModule.
     */
    public QuotationComponent build() {
      Preconditions.checkBuilderRequirement(module, QuotationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuotationFragmentComponent(module, appComponent);
    }
  }

  // Supplies the IRepositoryManager instance held by the app component.
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the app component on every call; a null repository manager throws NullPointerException.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
