/*
 * Wires the quotation-list fragment's dependencies. The builder insists on a module and an
 * AppComponent, and the constructor stores the AppComponent and runs initialize to chain the
 * providers. In that chain the repository manager feeds the model factory, and the module's
 * provideModel binding wraps the model factory. DoubleCheck keeps one model and one view per
 * component instance. inject then builds presenters from that shared model and view and attaches
 * the AppComponent's error handler to each.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HtQuotationListModel;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter_Factory;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.HtQuoListFragment;
import com.smart.dntz.ui.fragment.HtQuoListFragmentMembersInjector;

import contract.HtQuotationListContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import model.HtQuotationListModel_Factory;
import modules.HtQuotationListModule;
import modules.HtQuotationListModule_ProvideModelFactory;
import modules.HtQuotationListModule_ProvideViewFactory;

import javax.inject.Provider;

/**
 * One instance holds one cached model and one cached view, shared by every presenter it builds for
 * however many fragments are injected.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHtQuotationListComponent implements HtQuoListFragmentComponent {
  // Read each time a presenter is built, so rxErrorHandler() is looked up per presenter rather
  // than once at construction.
  private final AppComponent appComponent;

  private final DaggerHtQuotationListComponent htQuotationListComponent = this;

  // All four providers are assigned once inside initialize during construction and never
  // reassigned.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<HtQuotationListModel> modelProvider;

  // DoubleCheck-wrapped: the first get() runs the module's provideModel, and later calls return
  // that same model.
  private Provider<HtQuotationListContract.Model> modelBindingProvider;

  // Also DoubleCheck-wrapped, so provideView runs at most once per component and every presenter
  // sees that one view.
  private Provider<HtQuotationListContract.View> viewBindingProvider;

  // Reached only through the builder, which has already rejected a null module or AppComponent.
  private DaggerHtQuotationListComponent(HtQuotationListModule htQuotationListModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(htQuotationListModuleParam, appComponentParam);
  }

  public static DaggerHtQuotationListComponentBuilder builder() {
    return new DaggerHtQuotationListComponentBuilder();
  }

  // Java evaluates arguments left to right, so on the first call the model chain (repository
  // manager, model, provideModel) runs before the view is requested.
  private HtQuotationListPresenter getHtQuotationListPresenter() {
    return injectHtQuotationListPresenter(HtQuotationListPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HtQuotationListModule htQuotationListModuleParam, final AppComponent appComponentParam) {
    // Creating this provider calls nothing on the AppComponent; repositoryManager() is asked for
    // only when get() runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Must come after the line above, since the model factory is created around
    // repositoryManagerProvider and would capture null if the order were swapped.
    this.modelProvider = HtQuotationListModel_Factory.create(repositoryManagerProvider);
    this.modelBindingProvider = DoubleCheck.provider(HtQuotationListModule_ProvideModelFactory.create(htQuotationListModuleParam, modelProvider));
    this.viewBindingProvider = DoubleCheck.provider(HtQuotationListModule_ProvideViewFactory.create(htQuotationListModuleParam));
  }

  // The presenter getter runs twice here, so injectMPresenter and the fragment's own field receive two
  // distinct presenters over the same model and view.
  private HtQuoListFragment injectHtQuoListFragment(HtQuoListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHtQuotationListPresenter());
    HtQuoListFragmentMembersInjector.injectHtQuotationListPresenter(instance, getHtQuotationListPresenter());
    return instance;
  }

  private HtQuotationListPresenter injectHtQuotationListPresenter(HtQuotationListPresenter instance) {
    // Throws NullPointerException if rxErrorHandler() returns null, failing the injection.
    HtQuotationListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Sole public entry: fills the fragment in place and discards the returned instance.
  @Override
  public void inject(HtQuoListFragment fragment) {
    injectHtQuoListFragment(fragment);
  }

  // Not cached: repositoryManager() is called on every get(), and a null result throws NullPointerException.
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // Setters may be called in any order and repeatedly, with the last value kept; each rejects null
  // at once with NullPointerException.
  public static final class DaggerHtQuotationListComponentBuilder {
    private HtQuotationListModule htQuotationListModule;

    private AppComponent appComponent;

    private DaggerHtQuotationListComponentBuilder() {
    }

    public DaggerHtQuotationListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerHtQuotationListComponentBuilder htQuotationListModule(HtQuotationListModule htQuotationListModule) {
      this.htQuotationListModule = Preconditions.checkNotNull(htQuotationListModule);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called, checking the module first;
     * each successful call returns a new component with its own cached model and view.
     */
    public HtQuoListFragmentComponent build() {
      Preconditions.checkBuilderRequirement(htQuotationListModule, HtQuotationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHtQuotationListComponent(htQuotationListModule, appComponent);
    }
  }
}
