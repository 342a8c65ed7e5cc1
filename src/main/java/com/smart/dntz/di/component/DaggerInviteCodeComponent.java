/*
 * Supplies the invite-code dialog with its presenter. A builder collects an InviteCodeModule and
 * an AppComponent, and the constructor keeps the AppComponent and calls initialize to link the
 * providers. inject(dialog) then creates presenters from a model and view that DoubleCheck caches
 * per component. The repository manager reaches the model only through RepositoryManagerProvider,
 * which asks the AppComponent on each get(). The error handler is attached to each presenter after
 * it is constructed.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseDialogFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.InviteCodeModel;
import com.smart.dntz.mvp.presenter.InviteCodePresenter;
import com.smart.dntz.mvp.presenter.InviteCodePresenter_Factory;
import com.smart.dntz.mvp.presenter.InviteCodePresenter_MembersInjector;
import com.smart.dntz.ui.dialog.InviteCodeDialog;
import com.smart.dntz.ui.dialog.InviteCodeDialog_MembersInjector;

import contract.InviteCodeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import model.InviteCodeModel_Factory;
import modules.InviteCodeModule;
import modules.InviteCodeModule_ProvideModelFactory;
import modules.InviteCodeModule_ProvideViewFactory;

import javax.inject.Provider;

/**
 * Implements InviteCodeDialogComponent; the model and view objects live as long as this component
 * instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInviteCodeComponent implements InviteCodeDialogComponent {
  // Consulted for rxErrorHandler() every time a presenter is built.
  private final AppComponent appComponent;

  private final DaggerInviteCodeComponent inviteCodeComponent = this;

  // Feeds modelProvider, which the cached model binding wraps; all four providers are set once, in
  // initialize.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<InviteCodeModel> modelProvider;

  private Provider<InviteCodeContract.Model> modelBindingProvider;

  private Provider<InviteCodeContract.View> viewBindingProvider;

  // initialize runs after appComponent is stored; the provider fields stay null until it returns.
  private DaggerInviteCodeComponent(InviteCodeModule inviteCodeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(inviteCodeModuleParam, appComponentParam);
  }

  public static DaggerInviteCodeComponentBuilder builder() {
    return new DaggerInviteCodeComponentBuilder();
  }

  // Each call yields a new presenter, but the cached providers hand every call the same model and
  // view objects.
  private InviteCodePresenter getInviteCodePresenter() {
    return injectInviteCodePresenter(InviteCodePresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InviteCodeModule inviteCodeModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = InviteCodeModel_Factory.create(repositoryManagerProvider);
    // The module's provideModel is invoked through DoubleCheck at most once per component, on the
    // first get(), not here.
    this.modelBindingProvider = DoubleCheck.provider(InviteCodeModule_ProvideModelFactory.create(inviteCodeModuleParam, modelProvider));
    // Depends only on the module, so building the view never touches the repository manager.
    this.viewBindingProvider = DoubleCheck.provider(InviteCodeModule_ProvideViewFactory.create(inviteCodeModuleParam));
  }

  private InviteCodeDialog injectInviteCodeDialog(InviteCodeDialog instance) {
    // The dialog gets two separately built presenters, one through injectMPresenter and one through its own
    // field, over the same model and view.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, getInviteCodePresenter());
    InviteCodeDialog_MembersInjector.injectPresenter(instance, getInviteCodePresenter());
    return instance;
  }

  private InviteCodePresenter injectInviteCodePresenter(InviteCodePresenter instance) {
    // A null from rxErrorHandler() stops injection with NullPointerException.
    InviteCodePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Fills the dialog in place; nothing is returned to the caller.
  @Override
  public void inject(InviteCodeDialog dialog) {
    injectInviteCodeDialog(dialog);
  }

  // Calls repositoryManager() afresh on each get(), without caching; null throws NullPointerException.
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * Stores the AppComponent unchecked; initialize hands it the one the builder already
     * validated.
     */
    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // Each setter fails fast with NullPointerException on null; calling a setter twice keeps the
  // later value.
  public static final class DaggerInviteCodeComponentBuilder {
    private InviteCodeModule inviteCodeModule;

    private AppComponent appComponent;

    private DaggerInviteCodeComponentBuilder() {
    }

    public DaggerInviteCodeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerInviteCodeComponentBuilder inviteCodeModule(InviteCodeModule inviteCodeModule) {
      this.inviteCodeModule = Preconditions.checkNotNull(inviteCodeModule);
      return this;
    }

    /**
     * The module is checked before the AppComponent, and a missing one throws
     * IllegalStateException; each call creates a separate component.
     */
    public InviteCodeDialogComponent build() {
      Preconditions.checkBuilderRequirement(inviteCodeModule, InviteCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInviteCodeComponent(inviteCodeModule, appComponent);
    }
  }
}
