/*
 * Assembles the message-center detail fragment's presenter. The builder takes a
 * MessageCenterDetailModule and an AppComponent, and the constructor stores the AppComponent and
 * calls initialize. initialize chains a repository-manager provider into the model factory and
 * wraps the module's model and view bindings in DoubleCheck, giving one model and one view per
 * component. inject then builds presenters over them, and each presenter gets its error handler
 * from the AppComponent afterwards. initialize must complete before any presenter is built, since
 * the presenter getter dereferences the provider fields it sets.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MessageCenterDetailModel;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter_Factory;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment_MembersInjector;

import com.smart.dntz.mvp.contract.MessageCenterDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import model.MessageCenterDetailModel_Factory;
import com.smart.dntz.di.module.MessageCenterDetailModule;
import modules.MessageCenterDetailModule_ProvideModelFactory;
import modules.MessageCenterDetailModule_ProvideViewFactory;

import javax.inject.Provider;

/**
 * Implements MessageCenterDetailFragmentComponent; fragments injected by the same instance share
 * its cached model and view.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMessageCenterDetailComponent implements MessageCenterDetailFragmentComponent {
  // Read again on every presenter build to fetch the error handler, rather than once at
  // construction.
  private final AppComponent appComponent;

  private final DaggerMessageCenterDetailComponent messageCenterDetailComponent = this;

  // Assigned once by initialize; the constructor is the only caller, so the field is set before
  // inject can run.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MessageCenterDetailModel> modelProvider;

  // DoubleCheck-wrapped, so the module's provideModel executes on the first get() only and later
  // calls reuse its result.
  private Provider<MessageCenterDetailContract.Model> modelBindingProvider;

  // DoubleCheck-wrapped as well; provideView runs at most once per component.
  private Provider<MessageCenterDetailContract.View> viewBindingProvider;

  // Only the builder calls this, after confirming both arguments are non-null.
  private DaggerMessageCenterDetailComponent(MessageCenterDetailModule messageCenterDetailModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(messageCenterDetailModuleParam, appComponentParam);
  }

  public static DaggerMessageCenterDetailComponentBuilder builder() {
    return new DaggerMessageCenterDetailComponentBuilder();
  }

  // Each call returns a new presenter; with left-to-right argument evaluation the first call
  // resolves the model chain before the view.
  private MessageCenterDetailPresenter getMessageCenterDetailPresenter() {
    return injectMessageCenterDetailPresenter(MessageCenterDetailPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MessageCenterDetailModule messageCenterDetailModuleParam,
      final AppComponent appComponentParam) {
    // Constructing the provider calls no AppComponent method; repositoryManager() is reached only
    // through a later get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Depends on repositoryManagerProvider being assigned on the previous line.
    this.modelProvider = MessageCenterDetailModel_Factory.create(repositoryManagerProvider);
    // Built after modelProvider exists, since the module factory is created around it.
    this.modelBindingProvider = DoubleCheck.provider(MessageCenterDetailModule_ProvideModelFactory.create(messageCenterDetailModuleParam, modelProvider));
    // The view binding needs only the module and never touches the repository manager.
    this.viewBindingProvider = DoubleCheck.provider(MessageCenterDetailModule_ProvideViewFactory.create(messageCenterDetailModuleParam));
  }

  private MessageCenterDetailFragment injectMessageCenterDetailFragment(MessageCenterDetailFragment instance) {
    // injectMPresenter and the fragment's presenter field receive two separately built presenters, both
    // wrapping the same model and view.
    BaseFragment_MembersInjector.injectMPresenter(instance, getMessageCenterDetailPresenter());
    MessageCenterDetailFragment_MembersInjector.injectPresenter(instance, getMessageCenterDetailPresenter());
    return instance;
  }

  private MessageCenterDetailPresenter injectMessageCenterDetailPresenter(
      MessageCenterDetailPresenter instance) {
    // rxErrorHandler() must not return null; checkNotNullFromComponent throws NullPointerException if it does.
    MessageCenterDetailPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Public entry; the fragment is filled in place and nothing is returned.
  @Override
  public void inject(MessageCenterDetailFragment messageCenterDetailFragment) {
    injectMessageCenterDetailFragment(messageCenterDetailFragment);
  }

  // Nothing is cached: every get() calls repositoryManager() and throws NullPointerException on null.
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * Keeps the AppComponent without checking it; the builder has already rejected null.
     */
    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // Each setter throws NullPointerException on null; setters may run in any order and a repeat
  // call overwrites the earlier value.
  public static final class DaggerMessageCenterDetailComponentBuilder {
    private MessageCenterDetailModule messageCenterDetailModule;

    private AppComponent appComponent;

    private DaggerMessageCenterDetailComponentBuilder() {
    }

    public DaggerMessageCenterDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerMessageCenterDetailComponentBuilder messageCenterDetailModule(MessageCenterDetailModule messageCenterDetailModule) {
      this.messageCenterDetailModule = Preconditions.checkNotNull(messageCenterDetailModule);
      return this;
    }

    /**
     * Throws IllegalStateException for the first missing requirement, module before AppComponent;
     * every successful call yields a separate component with its own cached model and view.
     */
    public MessageCenterDetailFragmentComponent build() {
      Preconditions.checkBuilderRequirement(messageCenterDetailModule, MessageCenterDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageCenterDetailComponent(messageCenterDetailModule, appComponent);
    }
  }
}
