/*
 * Builds the main activity's presenter graph. The builder gathers a MainModule and an
 * AppComponent, and construction runs initialize, which links repository manager, model factory
 * and the module's model and view bindings. DoubleCheck caches that model and view per component.
 * inject(mainActivity) creates presenters from them and sets each presenter's error handler from
 * the AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.MainActivity;
import com.smart.dntz.MainActivity_MembersInjector;
import com.smart.dntz.mvp.model.MainModel;
import com.smart.dntz.mvp.presenter.MainPresenter;
import com.smart.dntz.mvp.presenter.MainPresenter_Factory;
import com.smart.dntz.mvp.presenter.MainPresenter_MembersInjector;

import contract.MainContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import model.MainModel_Factory;
import modules.MainModule;
import modules.MainModule_ProvideModelFactory;
import modules.MainModule_ProvideViewFactory;

import javax.inject.Provider;

/**
 * Implements MainActivityComponent; its cached model and view serve every presenter it creates.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent implements MainActivityComponent {
  // Kept so each presenter build can fetch rxErrorHandler().
  private final AppComponent appComponent;

  private final DaggerMainComponent mainComponent = this;

  // Assigned once in initialize, in dependency order: repository manager, model, model binding,
  // view binding.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MainModel> modelProvider;

  // Cached by DoubleCheck, so all presenters from this component share one model.
  private Provider<MainContract.Model> modelBindingProvider;

  private Provider<MainContract.View> viewBindingProvider;

  // Reached only through the builder, so neither argument is null here.
  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mainModuleParam, appComponentParam);
  }

  public static DaggerMainComponentBuilder builder() {
    return new DaggerMainComponentBuilder();
  }

  // A new presenter per call; on the first call the model is resolved before the view because of
  // left-to-right argument evaluation.
  private MainPresenter getMainPresenter() {
    return injectMainPresenter(MainPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam) {
    // No AppComponent method is called yet; repositoryManager() runs only when this provider's
    // get() does.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = MainModel_Factory.create(repositoryManagerProvider);
    // Wraps modelProvider, so modelProvider must already be set.
    this.modelBindingProvider = DoubleCheck.provider(MainModule_ProvideModelFactory.create(mainModuleParam, modelProvider));
    this.viewBindingProvider = DoubleCheck.provider(MainModule_ProvideViewFactory.create(mainModuleParam));
  }

  // injectMPresenter and the activity field get separately built presenters, since getMainPresenter runs
  // twice.
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
    return instance;
  }

  private MainPresenter injectMainPresenter(MainPresenter instance) {
    // Injection aborts with NullPointerException when rxErrorHandler() yields null.
    MainPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Public entry point; the activity is filled in place.
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  // No caching: every get() calls repositoryManager() again and rejects null with NullPointerException.
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * Takes the AppComponent as given, without a null check.
     */
    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // Setters reject null with NullPointerException and can be called in either order; the last
  // value set is kept.
  public static final class DaggerMainComponentBuilder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private DaggerMainComponentBuilder() {
    }

    public DaggerMainComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerMainComponentBuilder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first unset requirement, module before AppComponent.
     */
    public MainActivityComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }
  }
}
