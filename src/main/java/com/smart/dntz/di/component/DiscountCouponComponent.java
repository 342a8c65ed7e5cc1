/*
 * Injects the discount-coupon fragment without providers or caching. Each inject call creates a
 * new model from the AppComponent's repository manager, passes it to the module's provideModel
 * along with provideView, and builds one presenter from the results. The presenter gets the
 * AppComponent's error handler and is then set on the fragment. The builder only checks that a
 * module and an AppComponent were supplied.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.DiscountCouponModel;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenter;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.DiscountCouponModule;

/**
 * Written by hand in place of Dagger's output for DiscountCouponComponentBase: one presenter, set on the base and the own field.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DiscountCouponComponent implements DiscountCouponComponentBase {
    /**
     * Both fields are set once by the constructor, which only the Builder calls after its null
     * checks.
     */
    private final DiscountCouponModule module;
    private final AppComponent appComponent;

    private DiscountCouponComponent(DiscountCouponModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DiscountCouponFragment fragment) {
        // The repository manager, model and both module calls all run here on every inject, not at
        // build time, so any failure in them surfaces on inject; the model is built before
        // provideView is called.
        DiscountCouponPresenter presenter = new DiscountCouponPresenter(module.provideModel(new DiscountCouponModel(appComponent.repositoryManager())), module.provideView());
        // Assigned directly with no null check, so whatever rxErrorHandler() returns reaches the
        // presenter as is.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        fragment.presenter = presenter;
    }

    public static final class Builder {
        private DiscountCouponModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null with NullPointerException; a second call replaces the earlier AppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder discountCouponModule(DiscountCouponModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException if the module or the AppComponent is unset, checking the
         * module first.
         */
        public DiscountCouponComponentBase build() {
            Preconditions.checkBuilderRequirement(module, DiscountCouponModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DiscountCouponComponent(module, appComponent);
        }
    }
}
