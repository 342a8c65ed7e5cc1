/*
 * Connects RechargeFragment to RechargePresenter through a provider chain built once per
 * component. The builder demands a RechargeModule and an AppComponent. The constructor stores the
 * AppComponent and runs initialize, which links the app's repository manager to
 * RechargeModel_Factory, feeds that into the module's model binding, and wraps the model and view
 * bindings in DoubleCheck. inject then creates presenters on demand through createPresenter, each
 * getting the cached model and view plus the app's RxJava error handler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.RechargeModel;
import com.smart.dntz.mvp.presenter.RechargePresenter;
import com.smart.dntz.mvp.presenter.RechargePresenter_Factory;
import com.smart.dntz.mvp.presenter.RechargePresenter_MembersInjector;
import com.smart.dntz.ui.fragment.RechargeFragment;
import com.smart.dntz.ui.fragment.RechargeFragment_MembersInjector;

import contract.RechargeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import models.RechargeModel_Factory;
import modules.RechargeModule;
import modules.RechargeModule_ProvideModelFactory;
import modules.RechargeModule_ProvideViewFactory;

import javax.inject.Provider;

/**
 * Implements RechargeFragmentComponent, and build() returns that interface type. Model and view
 * are cached per component instance.
 */
@DaggerGenerated
public final class DaggerRechargeFragmentComponent implements RechargeFragmentComponent {
    private Provider<IRepositoryManager> appManagerProvider;

    private Provider<RechargeModel> rechargeModelProvider;

    private Provider<RechargeContract.Model> modelBindingProvider;

    private Provider<RechargeContract.View> viewBindingProvider;

    /**
     * Held for the component's lifetime so injectPresenter can fetch rxErrorHandler each time a
     * presenter is built.
     */
    private final AppComponent appComponent;

    private DaggerRechargeFragmentComponent(RechargeModule module, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        // appComponent is stored first; initialize itself uses only its parameter, not the field.
        initialize(module, appComponentParam);
    }


    public static Builder builder() {
        // Returns an empty builder; both module and appComponent must be set before build().
        return new Builder();
    }

    private final DaggerRechargeFragmentComponent self = this;

    /**
     * appManagerProvider has to be assigned before RechargeModel_Factory.create, which receives
     * the field's value at that moment. DoubleCheck makes the model and view single per component.
     */
    private void initialize(final RechargeModule module, final AppComponent appComponentParam) {
        this.appManagerProvider = new AppManagerProvider(appComponentParam);

        this.rechargeModelProvider = RechargeModel_Factory.create(appManagerProvider);

        // The first get() runs the module's provideModel with a model from rechargeModelProvider;
        // later gets return that same result.
        this.modelBindingProvider =
                DoubleCheck.provider(
                        RechargeModule_ProvideModelFactory.create(module, rechargeModelProvider));

        // The view factory depends only on the module, so it needs nothing from the model chain
        // built above.
        this.viewBindingProvider = DoubleCheck.provider(
                RechargeModule_ProvideViewFactory.create(module));
    }

    /**
     * Each createPresenter call builds a new presenter, so mPresenter and the fragment's presenter
     * field hold distinct objects over the same model and view.
     */
    private RechargeFragment injectFragment(RechargeFragment instance) {
        // Two createPresenter calls mean two error-handler lookups per injection.
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        RechargeFragment_MembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    private RechargePresenter injectPresenter(RechargePresenter instance) {
        // appComponent.rxErrorHandler() is checked for every presenter, and a null result throws
        // NullPointerException during injection.
        RechargePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    private RechargePresenter createPresenter() {
        // Arguments are evaluated left to right, so the model is fetched, and on first use
        // created, before the view.
        return injectPresenter(
                RechargePresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
    }

    @Override
    public void inject(RechargeFragment fragment) {
        // The returned fragment is ignored; fields are set on the instance passed in.
        injectFragment(fragment);
    }

    public static final class Builder {
        private RechargeModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(RechargeModule module) {
            // Null throws NullPointerException immediately, so build() only has to check for an
            // unset value.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A null argument throws NullPointerException here, just as in module().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RechargeFragmentComponent build() {
            // An unset module or app component makes build() throw IllegalStateException naming
            // that class.
            Preconditions.checkBuilderRequirement(module, RechargeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRechargeFragmentComponent(module, appComponent);
        }
    }

    // Supplies the IRepositoryManager instance held by the app component.
    public static final class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Asked again on every get(); a null from the app component throws
            // NullPointerException instead of reaching the model.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
