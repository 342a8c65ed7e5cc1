/*
 * Injects a FeedbackActivity with a presenter built over a new FeedbackModel, which wraps the
 * app's repository manager. The model and the view pass through FeedbackModule on the way to the
 * presenter's constructor. The builder must receive both the module and the AppComponent before
 * build() constructs the component. Every inject() call makes a new model and presenter, sets the
 * app's error handler, and stores the presenter only in the base activity's presenter field.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.FeedbackModel;
import com.smart.dntz.mvp.presenter.FeedbackPresenter;
import com.smart.dntz.ui.activity.FeedbackActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.FeedbackModule;

/**
 * Written by hand in place of Dagger's output for FeedbackComponent.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerFeedbackComponent implements FeedbackComponent {
    private final FeedbackModule module;
    private final AppComponent appComponent;

    private DaggerFeedbackComponent(FeedbackModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FeedbackActivity activity) {
        FeedbackPresenter presenter = new FeedbackPresenter(module.provideModel(new FeedbackModel(appComponent.repositoryManager())), module.provideView());
        // The error handler is a field, so it is assigned after construction but before the
        // activity gets the presenter.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private FeedbackModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here, before build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder feedbackModule(FeedbackModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FeedbackComponent build() {
            // Throws IllegalStateException when either setter was never called.
            Preconditions.checkBuilderRequirement(module, FeedbackModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFeedbackComponent(module, appComponent);
        }
    }
}
