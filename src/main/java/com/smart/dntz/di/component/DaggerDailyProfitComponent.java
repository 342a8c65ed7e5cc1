/*
 * Injects a DailyProfitFragment with a presenter built over a fresh DailyProfitModel, which reads
 * from the app's repository manager. builder() gathers a DailyProfitModule and an AppComponent,
 * and build() returns the component typed as the DailyProfitComponent interface. Each inject()
 * runs presenter(), which sends the model and the view through the module. It then sets the app's
 * error handler on the presenter's field before the presenter reaches the fragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.DailyProfitModel;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter;
import com.smart.dntz.ui.fragment.DailyProfitFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.DailyProfitModule;

/**
 * Implementation of DailyProfitComponent; the fragment's two presenter fields share one presenter.
 */
@DaggerGenerated
public final class DaggerDailyProfitComponent implements DailyProfitComponent {
  private final DailyProfitModule module;

  private final AppComponent appComponent;

  private DaggerDailyProfitComponent(DailyProfitModule moduleParam, AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Unscoped bindings: each injection gets a new presenter over a new model.
  private DailyProfitPresenter presenter() {
    DailyProfitModel model = new DailyProfitModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
    DailyProfitPresenter presenter = new DailyProfitPresenter(Preconditions.checkNotNullFromProvides(module.provideModel(model)),
        Preconditions.checkNotNullFromProvides(module.provideView()));
    // The handler arrives by field rather than by constructor, so presenter() must set it before
    // returning. A null from the app component throws NullPointerException here.
    presenter.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    return presenter;
  }

  @Override
  public void inject(DailyProfitFragment target) {
    DailyProfitPresenter presenter = presenter();
    BaseFragment_MembersInjector.injectMPresenter(target, presenter);
    // Both fields get the object from the single presenter() call above; calling presenter() twice
    // would give the fragment two unrelated presenters.
    target.presenter = presenter;
  }

  public static final class Builder {
    private DailyProfitModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException immediately instead of surfacing later in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder dailyProfitModule(DailyProfitModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    // IllegalStateException when the module or appComponent was never set.
    public DailyProfitComponent build() {
      Preconditions.checkBuilderRequirement(module, DailyProfitModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDailyProfitComponent(module, appComponent);
    }
  }
}
