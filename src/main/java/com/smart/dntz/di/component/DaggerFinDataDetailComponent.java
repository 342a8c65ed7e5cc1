/*
 * Injects a FinDataDetailActivity with a presenter built over a new FinDataDetailModel, which
 * wraps the app's repository manager. The model and the module's view pass through
 * FinDataDetailModule into the presenter's constructor. The builder collects the module and an
 * AppComponent, and build() refuses to proceed unless both are present. Each inject() call
 * produces a new presenter, sets the app's error handler on it, and fills only the base activity's
 * presenter field.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.FinDataDetailModel;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.FinDataDetailModule;

/**
 * Written by hand in place of Dagger's output for FinDataDetailComponent.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerFinDataDetailComponent implements FinDataDetailComponent {
    private final FinDataDetailModule module;
    private final AppComponent appComponent;

    private DaggerFinDataDetailComponent(FinDataDetailModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FinDataDetailActivity activity) {
        FinDataDetailPresenter presenter = new FinDataDetailPresenter(module.provideModel(new FinDataDetailModel(appComponent.repositoryManager())), module.provideView());
        // Assigned after construction because the handler is a field; it must be in place before
        // the activity receives the presenter.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private FinDataDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here with NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder finDataDetailModule(FinDataDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FinDataDetailComponent build() {
            // Throws IllegalStateException if either setter was never called.
            Preconditions.checkBuilderRequirement(module, FinDataDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFinDataDetailComponent(module, appComponent);
        }
    }
}
