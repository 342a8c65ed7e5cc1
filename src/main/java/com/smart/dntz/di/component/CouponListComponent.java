/*
 * Builds the presenter for a CouponListFragment and injects it. builder() collects a
 * CouponListModule and an AppComponent, and build() stops unless both are set. inject() then wraps
 * a new CouponListModel around the app's repository manager and passes it through the module
 * together with the module's view. The resulting presenter goes to the fragment. Nothing is
 * cached, so every inject() call makes a fresh model and presenter.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.CouponListModel;
import com.smart.dntz.mvp.presenter.CouponListPresenter;
import com.smart.dntz.ui.fragment.CouponListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.CouponListModule;

/**
 * Written by hand in Dagger's form; the fragment names this component only, with no interface.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class CouponListComponent {
    private final CouponListModule module;
    private final AppComponent appComponent;

    private CouponListComponent(CouponListModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CouponListFragment fragment) {
        CouponListPresenter presenter = new CouponListPresenter(module.provideModel(new CouponListModel(appComponent.repositoryManager())), module.provideView());
        // The error handler is a field rather than a constructor argument, so it is set here,
        // before the fragment receives the presenter.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        // One object fills both BaseFragment's presenter field and couponPresenter, so within one
        // injection the two fields always refer to the same presenter.
        fragment.couponPresenter = presenter;
    }

    public static final class Builder {
        private CouponListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder couponListModule(CouponListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public CouponListComponent build() {
            // Throws IllegalStateException if either setter was never called; the setters throw
            // NullPointerException on a null argument.
            Preconditions.checkBuilderRequirement(module, CouponListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CouponListComponent(module, appComponent);
        }
    }
}
