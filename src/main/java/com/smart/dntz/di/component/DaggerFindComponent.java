/*
 * Injects a FindFragment with a presenter built over a fresh FindModel, which reads from the app's
 * repository manager. The builder takes a FindModule and an AppComponent, and build() returns the
 * component as FindComponent. inject() calls presenter(), which routes the model and the module's
 * view through FindModule. It then sets the app's error handler, and the result goes only into the
 * base fragment's presenter field. Nothing is scoped, so repeated injections never share a
 * presenter or a model.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.FindModel;
import com.smart.dntz.mvp.presenter.FindPresenter;
import com.smart.dntz.ui.fragment.FindFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.FindModule;

/**
 * Implementation of FindComponent.
 */
@DaggerGenerated
public final class DaggerFindComponent implements FindComponent {
  private final FindModule module;

  private final AppComponent appComponent;

  private DaggerFindComponent(FindModule moduleParam, AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Unscoped bindings: each injection gets a new presenter over a new model.
  private FindPresenter presenter() {
    FindModel model = new FindModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
    FindPresenter presenter = new FindPresenter(Preconditions.checkNotNullFromProvides(module.provideModel(model)),
        Preconditions.checkNotNullFromProvides(module.provideView()));
    // The handler is a field rather than a constructor argument, so it must be set before
    // presenter() returns. A null from the app component throws NullPointerException.
    presenter.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    return presenter;
  }

  @Override
  public void inject(FindFragment target) {
    FindPresenter presenter = presenter();
    // Only BaseFragment's field is filled; FindFragment receives no presenter reference of its own
    // from this component.
    BaseFragment_MembersInjector.injectMPresenter(target, presenter);
  }

  public static final class Builder {
    private FindModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once, so build() fails only for a setter
      // that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder findModule(FindModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    // IllegalStateException when the module or appComponent was never set.
    public FindComponent build() {
      Preconditions.checkBuilderRequirement(module, FindModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFindComponent(module, appComponent);
    }
  }
}
