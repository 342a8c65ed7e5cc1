/*
 * Injects a FinDataFragment with a presenter built over a new FinDataModel, which wraps the app's
 * repository manager. Unlike most components here, its module type comes from the di.module
 * package. The builder requires a FinDataModule and an AppComponent before build() returns the
 * component as FinDataComponent. Each inject() call builds the model and the presenter from
 * scratch, sets the app's error handler, and gives the one presenter to both fragment fields.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.di.module.FinDataModule;
import com.smart.dntz.mvp.model.FinDataModel;
import com.smart.dntz.mvp.presenter.FinDataPresenter;
import com.smart.dntz.ui.fragment.FinDataFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Written by hand in place of Dagger's output for FinDataComponent: one presenter, set on the base and the own field.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerFinDataComponent implements FinDataComponent {
    private final FinDataModule module;
    private final AppComponent appComponent;

    private DaggerFinDataComponent(FinDataModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FinDataFragment fragment) {
        FinDataPresenter presenter = new FinDataPresenter(module.provideModel(new FinDataModel(appComponent.repositoryManager())), module.provideView());
        // Set as a field after construction, before the fragment receives the presenter.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        // Sharing one object between the base field and this field keeps both pointing at the same
        // presenter for this injection.
        fragment.presenter = presenter;
    }

    public static final class Builder {
        private FinDataModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException at once.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder finDataModule(FinDataModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FinDataComponent build() {
            // IllegalStateException when the module or the AppComponent setter was skipped.
            Preconditions.checkBuilderRequirement(module, FinDataModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFinDataComponent(module, appComponent);
        }
    }
}
