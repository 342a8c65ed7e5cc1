/*
 * Builds one FlowRecordPresenter per inject call from a FlowRecordModule and an AppComponent, both
 * required by the Builder. The model is a new FlowRecordModel over the app's repository manager,
 * passed through the module, and the view comes from the module. The app's RxJava error handler is
 * then set on the presenter. Repeated injections never share a presenter or model.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.FlowRecordModel;
import com.smart.dntz.mvp.presenter.FlowRecordPresenter;
import com.smart.dntz.ui.fragment.FlowRecordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import module.FlowRecordModule;

/**
 * Written by hand in place of Dagger's output for FlowRecordFragmentComponent: one presenter, set on the base and the own field.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class FlowRecordComponent implements FlowRecordFragmentComponent {
    private final FlowRecordModule module;
    private final AppComponent appComponent;

    private FlowRecordComponent(FlowRecordModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FlowRecordFragment fragment) {
        FlowRecordPresenter presenter = new FlowRecordPresenter(module.provideModel(new FlowRecordModel(appComponent.repositoryManager())), module.provideView());
        // Assigned after construction, so the presenter's constructor runs before this field is
        // set.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        // Written directly to the field, which must therefore be public, since the fragment lives
        // in another package.
        fragment.mFlowRecordPresenter = presenter;
    }

    public static final class Builder {
        private FlowRecordModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder flowRecordModule(FlowRecordModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FlowRecordFragmentComponent build() {
            Preconditions.checkBuilderRequirement(module, FlowRecordModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FlowRecordComponent(module, appComponent);
        }
    }
}
