/*
 * Injects a MineFragment through providers rather than direct construction. The constructor wires,
 * in order, a provider for the repository manager, a MineModel factory over it, and double-checked
 * providers for the module's model and view bindings. presenter() combines the cached model and
 * view into a new MinePresenter and sets its error handler. inject() delegates to
 * injectFragment(), which fills both the base presenter field and the fragment's own presenter
 * field. Because model and view are cached per component, fragments injected from one component
 * all share them.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MineModel;
import com.smart.dntz.mvp.presenter.MinePresenter;
import com.smart.dntz.mvp.presenter.MinePresenter_Factory;
import com.smart.dntz.mvp.presenter.MinePresenter_MembersInjector;
import com.smart.dntz.ui.fragment.MineFragment;
import com.smart.dntz.ui.fragment.MineFragment_MembersInjector;

import contract.MineContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import factory.MineModel_Factory;
import modules.MineModule;
import modules.MineModule_ProvideViewFactory;
import modules.MineModule_ProvideModelFactory;

import javax.inject.Provider;

/**
 * Built only through builder(), which needs both a MineModule and an AppComponent.
 */
@DaggerGenerated
public final class DaggerMineComponent implements MineComponent {
  private final AppComponent appComponent;

  private final DaggerMineComponent self = this;

  /**
   * Not cached, so every get() asks the AppComponent again; that happens only when modelProvider
   * builds a model.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<MineModel> modelProvider;

  private Provider<MineContract.Model> modelBindingProvider;

  /**
   * Holds one view per component after the first get(), so every presenter this component builds
   * sees the same view object.
   */
  private Provider<MineContract.MineView> viewBindingProvider;

  /**
   * The module is not stored as a field; it lives on only inside the factories that initialize()
   * creates.
   */
  private DaggerMineComponent(MineModule mineModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mineModuleParam, appComponentParam);

  }

  public static MineComponentBuilder builder() {
    return new MineComponentBuilder();
  }

  /**
   * Keep this order: each factory captures the provider assigned on the line above, and an earlier
   * one would capture null.
   */
  private void initialize(final MineModule mineModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.modelProvider = MineModel_Factory.create(appManagerProvider);
    // DoubleCheck keeps one model per component, so modelProvider is read only once.
    this.modelBindingProvider = DoubleCheck.provider(MineModule_ProvideModelFactory.create(mineModuleParam, modelProvider));
    this.viewBindingProvider = DoubleCheck.provider(MineModule_ProvideViewFactory.create(mineModuleParam));
  }

  /**
   * Example: one call builds presenters A and B. A goes to the base field and B to MineFragment's
   * field, and both hold the same cached model and view. The same fragment is returned for
   * chaining.
   */
  private MineFragment injectFragment(MineFragment instance) {
    // Presenter for the base fragment class
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter());
    // A second presenter() call, so this field gets a separate presenter that shares the same
    // model and view.
    MineFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * Sets the error handler by field after MinePresenter_Factory has built the presenter, so the
   * handler is in place before presenter() returns it.
   */
  private MinePresenter injectPresenter(MinePresenter instance) {
    // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null here.
    MinePresenter_MembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Builds a new presenter on every call; only the model and view are shared per component.
   */
  private MinePresenter presenter() {
    return injectPresenter(MinePresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectFragment(fragment);
  }

  public static final class MineComponentBuilder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private MineComponentBuilder() {
    }

    public MineComponentBuilder mineModule(MineModule mineModuleParam) {
      // A null module throws NullPointerException at once, so build() fails only when this setter
      // was never called.
      this.mineModule = Preconditions.checkNotNull(mineModuleParam);
      return this;
    }

    public MineComponentBuilder appComponent(AppComponent appComponentParam) {
      // Rejects null the same way.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException if a setter was skipped; each build() gives fresh scoped
     * instances.
     */
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(mineModule, MineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(mineModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() with no caching; a null result throws.
   */
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      // The builder has already rejected a null AppComponent, so get() can call it directly.
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
