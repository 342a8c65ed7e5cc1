/*
 * Prepares the master-info fragment's presenter. A builder requires a MasterInfoModule and an
 * AppComponent before build. The constructor then saves the AppComponent and wires the providers
 * in initialize: repository manager into the model factory, the model factory into the module's
 * cached model binding, plus a cached view binding. Each inject creates presenters over that one
 * model and view and gives each the AppComponent's error handler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MasterInfoModel;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter_Factory;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.MasterInfoFragment;
import com.smart.dntz.ui.fragment.MasterInfoFragmentMembersInjector;

import contract.MasterInfoContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import model.MasterInfoModel_Factory;
import modules.MasterInfoModule;
import modules.MasterInfoModule_ProvideModelFactory;
import modules.MasterInfoModule_ProvideViewFactory;

import javax.inject.Provider;

/**
 * Implements MasterInfoComponent; one model and one view exist per instance of this class.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMasterInfoComponent implements MasterInfoComponent {
  // Used after each presenter is constructed, to supply its error handler.
  private final AppComponent appComponent;

  private final DaggerMasterInfoComponent masterInfoComponent = this;

  // Null until initialize assigns it during construction; never changed after that.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MasterInfoModel> modelProvider;

  // DoubleCheck-cached: provideModel runs once, on the first get().
  private Provider<MasterInfoContract.Model> modelBindingProvider;

  // DoubleCheck-cached, so every presenter from this component receives the same view.
  private Provider<MasterInfoContract.View> viewBindingProvider;

  // Stores appComponent before initialize, though initialize itself reads only its parameter.
  private DaggerMasterInfoComponent(MasterInfoModule masterInfoModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(masterInfoModuleParam, appComponentParam);
  }

  public static DaggerMasterInfoComponentBuilder builder() {
    return new DaggerMasterInfoComponentBuilder();
  }

  // Not cached: every call constructs and injects a new presenter from the shared model and view.
  private MasterInfoPresenter getMasterInfoPresenter() {
    return injectMasterInfoPresenter(MasterInfoPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MasterInfoModule masterInfoModuleParam, final AppComponent appComponentParam) {
    // Creating the provider asks nothing of the AppComponent; repositoryManager() is fetched
    // lazily on get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = MasterInfoModel_Factory.create(repositoryManagerProvider);
    // Needs modelProvider set on the line above; reversing the two lines would wrap a null
    // provider.
    this.modelBindingProvider = DoubleCheck.provider(MasterInfoModule_ProvideModelFactory.create(masterInfoModuleParam, modelProvider));
    this.viewBindingProvider = DoubleCheck.provider(MasterInfoModule_ProvideViewFactory.create(masterInfoModuleParam));
  }

  // Because the getter is called twice, injectMPresenter and the fragment field hold different presenter
  // objects over one model and view.
  private MasterInfoFragment injectMasterInfoFragment(MasterInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMasterInfoPresenter());
    MasterInfoFragmentMembersInjector.injectMasterInfoPresenter(instance, getMasterInfoPresenter());
    return instance;
  }

  private MasterInfoPresenter injectMasterInfoPresenter(MasterInfoPresenter instance) {
    // NullPointerException if rxErrorHandler() returns null.
    MasterInfoPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Public injection entry; the fragment is modified in place.
  @Override
  public void inject(MasterInfoFragment masterInfoFragment) {
    injectMasterInfoFragment(masterInfoFragment);
  }

  // repositoryManager() is queried on every get() with no caching; null throws NullPointerException.
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * No null check; the builder already validated the AppComponent passed in through initialize.
     */
    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // Setters throw NullPointerException on null, work in any order, and keep the last value given.
  public static final class DaggerMasterInfoComponentBuilder {
    private MasterInfoModule masterInfoModule;

    private AppComponent appComponent;

    private DaggerMasterInfoComponentBuilder() {
    }

    public DaggerMasterInfoComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerMasterInfoComponentBuilder masterInfoModule(MasterInfoModule masterInfoModule) {
      this.masterInfoModule = Preconditions.checkNotNull(masterInfoModule);
      return this;
    }

    /**
     * Checks the module, then the AppComponent, throwing IllegalStateException for the first one
     * unset; each call returns a fresh component.
     */
    public MasterInfoComponent build() {
      Preconditions.checkBuilderRequirement(masterInfoModule, MasterInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMasterInfoComponent(masterInfoModule, appComponent);
    }
  }
}
