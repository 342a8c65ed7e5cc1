/*
 * Wires a QuotationSubFragment with two presenters and a polling task. The presenters come from a
 * QuotationListModule chain: a repository-manager provider feeds a model factory, and the model
 * and view bindings are cached in DoubleCheck so all presenters from one component share them. The
 * task does not use that chain; createTask pulls the repository manager and error handler straight
 * from the app component. Builder requires the module and the app component, and inject() fills
 * all three fields in one pass.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.mvp.presenter.QuotationListPresenter_Factory;
import com.smart.dntz.mvp.presenter.QuotationListPresenter_MembersInjector;
import com.smart.dntz.task.PollingHoldPositionTask;
import com.smart.dntz.task.PollingHoldPositionTask_Factory;
import com.smart.dntz.ui.fragment.QuotationSubFragment;
import com.smart.dntz.ui.fragment.QuotationSubFragmentMembersInjector;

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
public final class QuotationSubFragmentComponent implements QuotationSubComponent {
  /**
   * Used only by the model factory; createTask reads the repository manager from the app component
   * directly.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<QuotationListModel> quotationListModelProvider;

  /**
   * Memoized per component, so every presenter from this component wraps the same model.
   */
  private Provider<QuotationListContract.Model> modelBindingProvider;

  private Provider<QuotationListContract.View> viewBindingProvider;

  private final AppComponent appComponent;

  /**
   * initialize must run here, because createPresenter reads provider fields that start out null.
   */
  private QuotationSubFragmentComponent(QuotationListModule module,AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(module,appComponentParam);
  }



  public static Builder builder() {
    return new Builder();
  }

  private final QuotationSubFragmentComponent self = this;

  /**
   * Each provider is built from the previous one, so this order is needed; the view binding
   * depends only on the module.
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
   * The base-class field and the fragment's list-presenter field get separate presenters sharing
   * one model and view, and the task is set last.
   */
  private QuotationSubFragment injectFragment(QuotationSubFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    QuotationSubFragmentMembersInjector.injectQuotationListPresenter(instance, createPresenter());
    // Each inject call builds a new task.
    QuotationSubFragmentMembersInjector.injectPollingHoldPositionTask(instance, createTask());
    return instance;
  }

  /**
   * A null rxErrorHandler from the app component throws NullPointerException during injection.
   */
  private QuotationListPresenter injectPresenter(QuotationListPresenter instance) {
    QuotationListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * A new task is built on every call from appComponent.repositoryManager() and appComponent.rxErrorHandler(). A null from
   * either throws NullPointerException before the task is constructed.
   */
  private PollingHoldPositionTask createTask() {
    return PollingHoldPositionTask_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()), Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
  }

  /**
   * Returns a new presenter on each call; only the model and view beneath it are cached.
   */
  private QuotationListPresenter createPresenter() {
    return injectPresenter(
        QuotationListPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  @Override
  public void inject(QuotationSubFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private QuotationListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once; an unset module is caught only by build().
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
     * Checks module first, then appComponent, and throws IllegalStateException on the first one
     * that is missing.
     */
    public QuotationSubComponent build() {
      Preconditions.checkBuilderRequirement(module, QuotationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuotationSubFragmentComponent(module, appComponent);
    }
  }

  // Supplies the IRepositoryManager instance held by the app component.
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Not cached: each model build repeats the lookup, and a null result throws
     * NullPointerException.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
