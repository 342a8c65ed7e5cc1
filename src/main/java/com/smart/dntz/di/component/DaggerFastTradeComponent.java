/*
 * Injects a FastTradeFragment with a presenter built inline from a new FastTradeModel, which wraps
 * the app's repository manager. The builder needs a FastTradeModule and an AppComponent before
 * build() returns the component as FastTradeComponent. Each inject() call routes the model and the
 * module's view into the presenter, sets the app's error handler on it, and stores it in both
 * presenter fields.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.FastTradeModel;
import com.smart.dntz.mvp.presenter.FastTradePresenter;
import com.smart.dntz.ui.fragment.FastTradeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.FastTradeModule;

/**
 * Implementation of FastTradeComponent; the fragment's two presenter fields share one presenter.
 */
@DaggerGenerated
public final class DaggerFastTradeComponent implements FastTradeComponent {
  private final FastTradeModule module;

  private final AppComponent appComponent;

  private DaggerFastTradeComponent(FastTradeModule moduleParam, AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FastTradeFragment target) {
    FastTradeModel model = new FastTradeModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
    // The module's return values go straight to the constructor; only the two values from the
    // AppComponent pass through checkNotNullFromComponent.
    FastTradePresenter presenter = new FastTradePresenter(module.provideModel(model), module.provideView());
    presenter.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    BaseFragment_MembersInjector.injectMPresenter(target, presenter);
    // Same object as the base field, so the fragment and its base class drive one presenter.
    target.presenter = presenter;
  }

  public static final class Builder {
    private FastTradeModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder fastTradeModule(FastTradeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public FastTradeComponent build() {
      // IllegalStateException if the module or the AppComponent setter was skipped.
      Preconditions.checkBuilderRequirement(module, FastTradeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFastTradeComponent(module, appComponent);
    }
  }
}
