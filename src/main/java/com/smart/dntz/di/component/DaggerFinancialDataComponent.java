/*
 * Injects a FinancialDataFragment with a presenter built over a new FinancialDataModel, which
 * wraps the app's repository manager. Like FinDataComponent, its module comes from the di.module
 * package. The builder needs a FinancialDataModule and an AppComponent before build() returns the
 * component as FinancialDataComponent. Every inject() call builds a fresh model and presenter,
 * sets the app's error handler, and places the single presenter in both the base fragment field
 * and the fragment's own field.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.di.module.FinancialDataModule;
import com.smart.dntz.mvp.model.FinancialDataModel;
import com.smart.dntz.mvp.presenter.FinancialDataPresenter;
import com.smart.dntz.ui.fragment.FinancialDataFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Written by hand in place of Dagger's output for FinancialDataComponent: one presenter, set on the base and the own field.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerFinancialDataComponent implements FinancialDataComponent {
    private final FinancialDataModule module;
    private final AppComponent appComponent;

    private DaggerFinancialDataComponent(FinancialDataModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FinancialDataFragment fragment) {
        FinancialDataPresenter presenter = new FinancialDataPresenter(module.provideModel(new FinancialDataModel(appComponent.repositoryManager())), module.provideView());
        // Because the handler is a field rather than a constructor argument, it is set here before
        // either fragment field sees the presenter.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        // Reuses the object already given to the base class, so the two fields cannot diverge.
        fragment.presenter = presenter;
    }

    public static final class Builder {
        private FinancialDataModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder financialDataModule(FinancialDataModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FinancialDataComponent build() {
            // IllegalStateException names the missing class when a setter was skipped.
            Preconditions.checkBuilderRequirement(module, FinancialDataModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFinancialDataComponent(module, appComponent);
        }
    }
}
