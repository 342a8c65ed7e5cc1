/*
 * Wires the news fragment's presenter. The builder requires a NewsModule and an AppComponent, and
 * the constructor stores the AppComponent and runs initialize. initialize chains
 * AppManagerProvider into the model factory and wraps the module's model and view bindings in
 * DoubleCheck. inject sets the fragment's presenter fields from presenter(), which builds a new
 * presenter over the cached model and view and adds the AppComponent's error handler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.NewsModel;
import com.smart.dntz.mvp.presenter.NewsPresenter;
import com.smart.dntz.mvp.presenter.NewsPresenter_Factory;
import com.smart.dntz.mvp.presenter.NewsPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.NewsFragment;
import com.smart.dntz.ui.fragment.NewsFragmentMembersInjector;

import contract.NewsContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import factory.NewsModel_Factory;
import modules.NewsModule;
import modules.NewsModule_ProvideViewFactory;
import modules.NewsModule_ProvideModelFactory;

import javax.inject.Provider;

/**
 * Implements NewsComponentBase; one model and one view exist per instance.
 */
@DaggerGenerated
public final class NewsComponent implements NewsComponentBase {
  /**
   * Used after construction as well, to give each new presenter its error handler.
   */
  private final AppComponent appComponent;

  private final NewsComponent self = this;

  /**
   * Set in initialize; repositoryManager() is called only when get() is.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<NewsModel> modelProvider;

  private Provider<NewsContract.Model> modelBindingProvider;

  /**
   * Cached through DoubleCheck, so provideView executes at most once here.
   */
  private Provider<NewsContract.NewsView> viewBindingProvider;

  /**
   * Called only by the builder, after both arguments pass null checks.
   */
  private NewsComponent(NewsModule newsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(newsModuleParam, appComponentParam);

  }

  public static NewsComponentBuilder builder() {
    return new NewsComponentBuilder();
  }

  private void initialize(final NewsModule newsModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Must run after appManagerProvider is assigned, since the factory captures that provider.
    this.modelProvider = NewsModel_Factory.create(appManagerProvider);
    // DoubleCheck keeps one model per component, so modelProvider is read only once.
    this.modelBindingProvider = DoubleCheck.provider(NewsModule_ProvideModelFactory.create(newsModuleParam, modelProvider));
    this.viewBindingProvider = DoubleCheck.provider(NewsModule_ProvideViewFactory.create(newsModuleParam));
  }

  private NewsFragment injectFragment(NewsFragment instance) {
    // Presenter for the base fragment class
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter());
    // A second presenter() call, so this field gets a separate presenter that shares the same
    // model and view.
    NewsFragmentMembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * A null from rxErrorHandler() throws NullPointerException here and stops the injection.
   */
  private NewsPresenter injectPresenter(NewsPresenter instance) {
    NewsPresenter_MembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Builds a new presenter on every call; only the model and view are shared per component.
   */
  private NewsPresenter presenter() {
    return injectPresenter(NewsPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  /**
   * Public entry point; fills the fragment in place.
   */
  @Override
  public void inject(NewsFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Setters throw NullPointerException on null, can be called in either order, and keep the most
   * recent value.
   */
  public static final class NewsComponentBuilder {
    private NewsModule newsModule;

    private AppComponent appComponent;

    private NewsComponentBuilder() {
    }

    public NewsComponentBuilder newsModule(
        NewsModule newsModuleParam) {
      this.newsModule = Preconditions.checkNotNull(newsModuleParam);
      return this;
    }

    public NewsComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or AppComponent is missing, module first; each
     * call builds a new component.
     */
    public NewsComponentBase build() {
      Preconditions.checkBuilderRequirement(newsModule, NewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewsComponent(newsModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() with no caching; a null result throws.
   */
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * Stores the AppComponent as passed, with no null check.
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
