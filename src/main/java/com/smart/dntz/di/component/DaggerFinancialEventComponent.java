/*
 * Injects a FinancialEventFragment with a presenter built over a new FinancialEventModel, which
 * wraps the app's repository manager. Its module type, FinancialEventModule, comes from the
 * di.module package. The builder requires that module and an AppComponent, and build() returns the
 * component as FinancialEventComponent. Each inject() call constructs a new model and presenter,
 * sets the app's error handler, and writes the one presenter into both the base fragment field and
 * the fragment's own presenter field.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.di.module.FinancialEventModule;
import com.smart.dntz.mvp.model.FinancialEventModel;
import com.smart.dntz.mvp.presenter.FinancialEventPresenter;
import com.smart.dntz.ui.fragment.FinancialEventFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Written by hand in place of Dagger's output for FinancialEventComponent: one presenter, set on the base and the own field.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerFinancialEventComponent implements FinancialEventComponent {
    private final FinancialEventModule module;
    private final AppComponent appComponent;

    private DaggerFinancialEventComponent(FinancialEventModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FinancialEventFragment fragment) {
        FinancialEventPresenter presenter = new FinancialEventPresenter(module.provideModel(new FinancialEventModel(appComponent.repositoryManager())), module.provideView());
        // Assigned as a field after construction, before the fragment receives the presenter.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        // The same object as the base field, so base-class code and fragment code both act on one
        // presenter.
        fragment.presenter = presenter;
    }

    public static final class Builder {
        private FinancialEventModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder financialEventModule(FinancialEventModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FinancialEventComponent build() {
            // IllegalStateException if the module or the AppComponent was never supplied.
            Preconditions.checkBuilderRequirement(module, FinancialEventModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFinancialEventComponent(module, appComponent);
        }
    }
}
