/*
 * Creates presenters for the hang order record fragment and injects them into it, using a module
 * and the app component. The Builder checks both inputs, the constructor wires cached model and
 * view providers, and inject is then the only public step. Each presenter is built over that one
 * model and view, and then receives the app component's RxJava error handler. The repository
 * manager and the error handler are read only when a model or presenter is actually built, not
 * when the component is constructed.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HangOrderRecordModel;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenterFactory;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenterMembersInjector;
import com.smart.dntz.ui.fragment.HangOrderRecordFragment;
import com.smart.dntz.ui.fragment.HangOrderRecordFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import modules.HangOrderRecordModule;
import i3.HangOrderRecordModuleProvideModel;
import i3.HangOrderRecordModuleProvideView;
import contracts.HangOrderRecordContract;
import l3.HangOrderRecordModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class HangOrderRecordComponent implements HangOrderRecordFragmentComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<HangOrderRecordModel> hangOrderRecordModelProvider;

  private Provider<HangOrderRecordContract.Model> modelProvider;

  private Provider<HangOrderRecordContract.HangOrderRecordView> viewProvider;

  private final HangOrderRecordComponent hangOrderRecordComponent = this;

  /**
   * Kept after construction because every presenter built later reads rxErrorHandler() from it.
   */
  private final AppComponent appComponent;

  private HangOrderRecordComponent(HangOrderRecordModule module, AppComponent appComponent) {
    this.appComponent=appComponent;
    initialize(module,appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: each call constructs a new presenter, while modelProvider and viewProvider return
   * the same cached model and view every time. The error handler is set only after construction,
   * so the presenter's constructor cannot see it.
   */
  private HangOrderRecordPresenter hangOrderRecordPresenter() {
    return injectHangOrderRecordPresenter(HangOrderRecordPresenterFactory.create(modelProvider.get(), viewProvider.get()));
  }

  // Model and view providers are scoped to this component.
  private void initialize(final HangOrderRecordModule module, final AppComponent appComponent) {
    // Built inside out: the manager provider feeds the model factory, the module wraps that as the
    // contract model, and DoubleCheck makes the first get() build it and every later get() return
    // that instance.
    this.modelProvider = DoubleCheck.provider(HangOrderRecordModuleProvideModel.provide(module, this.hangOrderRecordModelProvider = HangOrderRecordModelFactory.create(this.appManagerProvider=new AppManagerProvider(appComponent))));
    this.viewProvider = DoubleCheck.provider(HangOrderRecordModuleProvideView.provide(module));
  }

  /**
   * The presenter method runs once per target, so injectMPresenter and the fragment field each receive a
   * distinct presenter.
   */
  private HangOrderRecordFragment injectHangOrderRecordFragment(HangOrderRecordFragment hangOrderRecordFragment) {
    // Worked count: one inject call builds two presenters, and injecting two fragments through the
    // same component builds four, all over one model and one view.
    BaseFragment_MembersInjector.injectMPresenter(hangOrderRecordFragment, hangOrderRecordPresenter());
    HangOrderRecordFragmentMembersInjector.injectHangOrderRecordPresenter(hangOrderRecordFragment, hangOrderRecordPresenter());
    return hangOrderRecordFragment;
  }

  private HangOrderRecordPresenter injectHangOrderRecordPresenter(HangOrderRecordPresenter hangOrderRecordPresenter) {
    // A null handler from the app component throws NullPointerException here, so no presenter is
    // returned without one.
    HangOrderRecordPresenterMembersInjector.injectErrorHandler(hangOrderRecordPresenter, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return hangOrderRecordPresenter;
  }

  @Override
  public void inject(HangOrderRecordFragment hangOrderRecordFragment) {
    injectHangOrderRecordFragment(hangOrderRecordFragment);
  }

  // Supplies the manager exposed by the app component.
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached: each call asks the app component again, so a null manager shows up only when
      // the model is first built.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private HangOrderRecordModule hangOrderRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A skipped setter makes checkBuilderRequirement throw IllegalStateException; the two setters
     * may run in any order before this.
     */
    public HangOrderRecordFragmentComponent build() {
      Preconditions.checkBuilderRequirement(hangOrderRecordModule, HangOrderRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HangOrderRecordComponent(hangOrderRecordModule,appComponent);
    }

    public Builder hangOrderRecordModule(HangOrderRecordModule module) {
      // A null module fails at once with NullPointerException instead of at build().
      hangOrderRecordModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
