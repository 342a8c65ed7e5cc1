/*
 * Implements QuoSubscribeListComponent with hand-wired providers: the builder collects a
 * QuotationListModule and an AppComponent, the constructor builds the provider chain once, and
 * inject gives the fragment its presenters. The chain runs from AppComponent's repository manager
 * into QuotationListModel, then through the module's model and view bindings, each memoized for
 * the life of the component. Every presenter built here shares that model and view and gets
 * AppComponent's rxErrorHandler before it is handed out.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.mvp.presenter.QuotationListPresenter_Factory;
import com.smart.dntz.mvp.presenter.QuotationListPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.QuoSubscribeListFragment;
import com.smart.dntz.ui.fragment.QuoSubscribeListFragmentMembersInjector;

import contract.QuotationListContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import models.QuotationListModel_Factory;
import modules.QuotationListModule;
import modules.QuotationListModule_ProvideModelFactory;
import modules.QuotationListModule_ProvideViewFactory;

import javax.inject.Provider;

/**
 * Implements QuoSubscribeListComponent, so it injects QuoSubscribeListFragment with a
 * QuotationListPresenter built from QuotationListModule.
 */
@DaggerGenerated
public final class QuotationListComponent implements QuoSubscribeListComponent {
  /**
   * Kept after construction because each new presenter fetches its error handler from it.
   */
  private final AppComponent appComponent;

  private final QuotationListComponent self = this;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<QuotationListModel> modelProvider;

  private Provider<QuotationListContract.Model> modelBindingProvider;

  /**
   * Memoized, so every presenter this component builds talks to one and the same view object.
   */
  private Provider<QuotationListContract.View> viewBindingProvider;

  /**
   * Private: only build() calls it, after both arguments were checked, so neither is null here.
   */
  private QuotationListComponent(QuotationListModule quoModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(quoModuleParam, appComponentParam);

  }

  public static QuotationListComponentBuilder builder() {
    return new QuotationListComponentBuilder();
  }

  /**
   * Order matters: each provider is created from the one before it, so appManagerProvider must
   * exist before the model factory, and modelProvider before its binding.
   */
  private void initialize(final QuotationListModule quoModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.modelProvider = QuotationListModel_Factory.create(appManagerProvider);
    // DoubleCheck keeps one model per component, so modelProvider is read only once.
    this.modelBindingProvider = DoubleCheck.provider(QuotationListModule_ProvideModelFactory.create(quoModuleParam, modelProvider));
    // Needs only the module, so the module alone chooses which view object is returned.
    this.viewBindingProvider = DoubleCheck.provider(QuotationListModule_ProvideViewFactory.create(quoModuleParam));
  }

  private QuoSubscribeListFragment injectFragment(QuoSubscribeListFragment instance) {
    // Presenter for the base fragment class
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter());
    // A second presenter() call, so this field gets a separate presenter that shares the same
    // model and view.
    QuoSubscribeListFragmentMembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * Field injection after construction: a null rxErrorHandler from AppComponent throws here rather
   * than leaving the presenter half-built.
   */
  private QuotationListPresenter injectPresenter(QuotationListPresenter instance) {
    QuotationListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Builds a new presenter on every call; only the model and view are shared per component.
   */
  private QuotationListPresenter presenter() {
    return injectPresenter(QuotationListPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  @Override
  public void inject(QuoSubscribeListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Both setters reject null at once, and build() throws if either was never called, so a
   * component never exists with a part missing.
   */
  public static final class QuotationListComponentBuilder {
    private QuotationListModule quoModule;

    private AppComponent appComponent;

    private QuotationListComponentBuilder() {
    }

    /**
     * Calling it again replaces the stored module, so the last value wins.
     */
    public QuotationListComponentBuilder quoModule(QuotationListModule quoModuleParam) {
      this.quoModule = Preconditions.checkNotNull(quoModuleParam);
      return this;
    }

    public QuotationListComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Returns the interface type, so callers reach only inject; each call makes a new component
     * with its own memoized model and view.
     */
    public QuoSubscribeListComponent build() {
      Preconditions.checkBuilderRequirement(quoModule, QuotationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuotationListComponent(quoModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() with no caching; a null result throws.
   */
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * Stores the component as given; nothing is read from it until get() runs.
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
