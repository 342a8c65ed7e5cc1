/*
 * Injects a FollowOrderSettingActivity with a presenter built over a fresh
 * FollowOrderSettingModel, which wraps the app's repository manager. builder() gathers a
 * FollowOrderSettingModule and an AppComponent, and build() returns the component typed as
 * FollowOrderSettingComponent. inject() runs presenter(), which passes the model and the module's
 * view through the module and then sets the app's error handler. The finished presenter is stored
 * in the base activity's presenter field. No binding is scoped, so every inject() call yields a
 * new presenter and model.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.FollowOrderSettingModel;
import com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.FollowOrderSettingModule;

/**
 * Implementation of FollowOrderSettingComponent.
 */
@DaggerGenerated
public final class DaggerFollowOrderSettingComponent implements FollowOrderSettingComponent {
  private final FollowOrderSettingModule module;

  private final AppComponent appComponent;

  private DaggerFollowOrderSettingComponent(FollowOrderSettingModule moduleParam, AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Unscoped bindings: each injection gets a new presenter over a new model.
  private FollowOrderSettingPresenter presenter() {
    FollowOrderSettingModel model = new FollowOrderSettingModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
    // checkNotNullFromProvides turns a null from provideModel or provideView into a
    // NullPointerException during injection instead of passing null into the presenter.
    FollowOrderSettingPresenter presenter = new FollowOrderSettingPresenter(Preconditions.checkNotNullFromProvides(module.provideModel(model)),
        Preconditions.checkNotNullFromProvides(module.provideView()));
    // Set after construction because the handler is a field; presenter() must finish this before
    // the activity receives the presenter.
    presenter.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    return presenter;
  }

  @Override
  public void inject(FollowOrderSettingActivity target) {
    FollowOrderSettingPresenter presenter = presenter();
    // Only the base activity field is filled with the presenter.
    BaseActivity_MembersInjector.injectMPresenter(target, presenter);
  }

  public static final class Builder {
    private FollowOrderSettingModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder followOrderSettingModule(FollowOrderSettingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    // IllegalStateException when the module or appComponent was never set.
    public FollowOrderSettingComponent build() {
      Preconditions.checkBuilderRequirement(module, FollowOrderSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFollowOrderSettingComponent(module, appComponent);
    }
  }
}
