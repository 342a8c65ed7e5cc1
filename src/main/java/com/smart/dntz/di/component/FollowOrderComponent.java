/*
 * Creates a FollowOrderPresenter for FollowOrderFragment from a FollowOrderModule and an
 * AppComponent collected by the Builder. presenter() wraps the app's repository manager in a new
 * FollowOrderModel and passes it and the module's view through the module. It checks each result
 * for null and attaches the app's RxJava error handler. inject then sets that presenter on the
 * base fragment and on the fragment's own field.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.FollowOrderModel;
import com.smart.dntz.mvp.presenter.FollowOrderPresenter;
import com.smart.dntz.ui.fragment.FollowOrderFragment;
import com.smart.dntz.ui.fragment.FollowOrderFragmentInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.FollowOrderModule;

/**
 * Implementation of FollowOrderFragmentComponent; the fragment's two presenter fields share one presenter.
 */
@DaggerGenerated
public final class FollowOrderComponent implements FollowOrderFragmentComponent {
  private final FollowOrderModule module;

  private final AppComponent appComponent;

  private FollowOrderComponent(FollowOrderModule moduleParam, AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Unscoped bindings: each injection gets a new presenter over a new model.
  private FollowOrderPresenter presenter() {
    FollowOrderModel model = new FollowOrderModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
    // checkNotNullFromProvides throws NullPointerException if provideModel or provideView returns
    // null, so a presenter is never built with a null model or view.
    FollowOrderPresenter presenter = new FollowOrderPresenter(Preconditions.checkNotNullFromProvides(module.provideModel(model)),
        Preconditions.checkNotNullFromProvides(module.provideView()));
    // Set after construction, so the constructor cannot see it; a null handler from the app
    // component throws.
    presenter.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    return presenter;
  }

  @Override
  public void inject(FollowOrderFragment target) {
    FollowOrderPresenter presenter = presenter();
    // Unlike the recharge and place-order components, this one passes a single presenter per
    // injection to both fields.
    BaseFragment_MembersInjector.injectMPresenter(target, presenter);
    FollowOrderFragmentInjector.injectPresenter(target, presenter);
  }

  public static final class Builder {
    private FollowOrderModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder followOrderModule(FollowOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    // IllegalStateException when the module or appComponent was never set.
    public FollowOrderFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, FollowOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FollowOrderComponent(module, appComponent);
    }
  }
}
