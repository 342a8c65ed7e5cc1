/*
 * Injects the expert-analysis fragment by building its presenter directly on each inject call. A
 * fresh ExpertAnalysisModel is made from the AppComponent's repository manager and passed through
 * the module's provideModel, and provideView supplies the view. The presenter takes its error
 * handler from the AppComponent before it is assigned to the fragment. Nothing is cached between
 * calls.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.ExpertAnalysisModel;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter;
import com.smart.dntz.ui.fragment.ExpertAnalysisFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.ExpertAnalysisModule;

/**
 * Written by hand in place of Dagger's output for ExpertAnalysisComponentBase: one presenter, set on the base and the own field.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class ExpertAnalysisComponent implements ExpertAnalysisComponentBase {
    /**
     * Set only by the constructor and read on every inject.
     */
    private final ExpertAnalysisModule module;
    private final AppComponent appComponent;

    private ExpertAnalysisComponent(ExpertAnalysisModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ExpertAnalysisFragment fragment) {
        // No caching: each inject makes a new model and calls provideModel and provideView again;
        // the model is created before the view is requested.
        ExpertAnalysisPresenter presenter = new ExpertAnalysisPresenter(module.provideModel(new ExpertAnalysisModel(appComponent.repositoryManager())), module.provideView());
        // Set straight onto the field without a null check, after the constructor has run.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        fragment.presenter = presenter;
    }

    public static final class Builder {
        private ExpertAnalysisModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws NullPointerException on null; a later call overwrites the stored AppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder expertAnalysisModule(ExpertAnalysisModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException for the first unset requirement, module before
         * AppComponent; each call returns a new component.
         */
        public ExpertAnalysisComponentBase build() {
            Preconditions.checkBuilderRequirement(module, ExpertAnalysisModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ExpertAnalysisComponent(module, appComponent);
        }
    }
}
