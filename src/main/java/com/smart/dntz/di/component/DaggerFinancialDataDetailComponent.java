/*
 * Injects a FinancialDataDetailActivity with a presenter built over a new
 * FinancialDataDetailModel, which wraps the app's repository manager. The model and the module's
 * view go through FinancialDataDetailModule to the presenter's constructor. The builder must get
 * both the module and the AppComponent before build() creates the component. Each inject() call
 * gives the activity a newly built presenter with the app's error handler set, stored only in the
 * base activity's presenter field.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.FinancialDataDetailModel;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.FinancialDataDetailModule;

/**
 * Written by hand in place of Dagger's output for FinancialDataDetailComponent.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerFinancialDataDetailComponent implements FinancialDataDetailComponent {
    private final FinancialDataDetailModule module;
    private final AppComponent appComponent;

    private DaggerFinancialDataDetailComponent(FinancialDataDetailModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FinancialDataDetailActivity activity) {
        FinancialDataDetailPresenter presenter = new FinancialDataDetailPresenter(module.provideModel(new FinancialDataDetailModel(appComponent.repositoryManager())), module.provideView());
        // The handler is a field, so it is set after construction and before the activity receives
        // the presenter.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private FinancialDataDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null throws NullPointerException immediately rather than in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder financialDataDetailModule(FinancialDataDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FinancialDataDetailComponent build() {
            // Throws IllegalStateException when either setter was never called.
            Preconditions.checkBuilderRequirement(module, FinancialDataDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFinancialDataDetailComponent(module, appComponent);
        }
    }
}
