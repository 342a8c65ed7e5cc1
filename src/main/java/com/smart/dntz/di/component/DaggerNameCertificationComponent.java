/*
 * Builds the presenter for NameCertificationActivity from a NameCertificationModule and an
 * AppComponent, which the Builder collects, rejecting nulls and refusing to build until both are
 * set. Each inject call creates a fresh model over the app's repository manager and passes it
 * through the module together with the module's view. It then attaches the app's RxJava error
 * handler and hands the presenter to the base activity's injector. Nothing is cached between
 * calls.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.NameCertificationModel;
import com.smart.dntz.mvp.presenter.NameCertificationPresenter;
import com.smart.dntz.ui.activity.NameCertificationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.NameCertificationModule;

/**
 * Written by hand in place of Dagger's output for NameCertificationComponent.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerNameCertificationComponent implements NameCertificationComponent {
    private final NameCertificationModule module;
    private final AppComponent appComponent;

    private DaggerNameCertificationComponent(NameCertificationModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NameCertificationActivity activity) {
        // A new model and presenter are made on every call, so two injections never share them.
        NameCertificationPresenter presenter = new NameCertificationPresenter(module.provideModel(new NameCertificationModel(appComponent.repositoryManager())), module.provideView());
        // The handler is assigned only after the constructor returns, so the presenter's
        // constructor sees this field unset.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private NameCertificationModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder nameCertificationModule(NameCertificationModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public NameCertificationComponent build() {
            Preconditions.checkBuilderRequirement(module, NameCertificationModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerNameCertificationComponent(module, appComponent);
        }
    }
}
