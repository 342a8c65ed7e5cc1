/*
 * Builds the object graph that fills a GainSquareFragment's presenter fields, following Dagger's
 * usual component layout. Builder collects a GainSquareModule and an AppComponent, build() checks
 * that both were set, and the constructor wires the providers in initialize(): first the
 * repository manager from the app component, then the model factory, then cached model and view
 * bindings from the module. inject() then creates presenters from those cached bindings and sets
 * the app component's error handler on each one. Model and view are cached per component instance,
 * so every presenter this component makes shares them.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.GainSquareModel;
import com.smart.dntz.mvp.presenter.GainSquarePresenter;
import com.smart.dntz.mvp.presenter.GainSquarePresenter_Factory;
import com.smart.dntz.mvp.presenter.GainSquarePresenter_MembersInjector;
import com.smart.dntz.ui.fragment.GainSquareFragment;
import com.smart.dntz.ui.fragment.GainSquareFragmentMembersInjector;

import contracts.GainSquareContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import models.GainSquareModel_Factory;
import modules.GainSquareModule;
import modules.GainSquareModule_ProvideModelFactory;
import modules.GainSquareModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerGainSquareFragmentComponent implements GainSquareFragmentComponent {
    /**
     * Feeds the model factory, which reads it whenever it builds a model.
     */
    private Provider<IRepositoryManager> appManagerProvider;

    private Provider<GainSquareModel> gainSquareModelProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() fixes the model instance for the rest of this
     * component's life.
     */
    private Provider<GainSquareContract.Model> modelBindingProvider;

    private Provider<GainSquareContract.GainSquareView> viewBindingProvider;

    private final AppComponent appComponent;

    /**
     * The app component is kept for the error-handler lookup done for each presenter. initialize
     * must run here because createPresenter reads the provider fields, which would still be null
     * otherwise.
     */
    private DaggerGainSquareFragmentComponent(GainSquareModule gainSquareModule, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(gainSquareModule, appComponentParam);
    }


    /**
     * Both module and app component must be set before build(), which throws otherwise.
     */
    public static Builder builder() {
        return new Builder();
    }

    private final DaggerGainSquareFragmentComponent self = this;

    /**
     * Each call builds a new presenter from the cached model and view, then injects its error
     * handler; no presenter is cached at this level.
     */
    private GainSquarePresenter createPresenter() {
        return injectPresenter(
                GainSquarePresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
    }

    /**
     * Order matters because each provider is built from the one created just before it:
     * appManagerProvider before the model factory, and the factory before the model binding that
     * wraps it. The view binding needs only the module.
     */
    private void initialize(final GainSquareModule gainSquareModule, final AppComponent appComponentParam) {
        this.appManagerProvider = new AppManagerProvider(appComponentParam);

        this.gainSquareModelProvider = GainSquareModel_Factory.create(appManagerProvider);

        this.modelBindingProvider =
                DoubleCheck.provider(
                        GainSquareModule_ProvideModelFactory.create(gainSquareModule, gainSquareModelProvider));

        // Cached like the model binding, so every presenter from this component gets the same view
        // object.
        this.viewBindingProvider = DoubleCheck.provider(
                GainSquareModule_ProvideViewFactory.create(gainSquareModule));
    }

    /**
     * The base-class field and the fragment's own field are set from two separate createPresenter
     * calls, so they hold two presenter objects that share one model and one view.
     */
    private GainSquareFragment injectFragment(GainSquareFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        GainSquareFragmentMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    private GainSquarePresenter injectPresenter(GainSquarePresenter instance) {
        // appComponent.rxErrorHandler() is checked per presenter, and a null result throws NullPointerException
        // here.
        GainSquarePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    @Override
    public void inject(GainSquareFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Each setter rejects null at once with NullPointerException, while a setter that is never
     * called is caught only in build().
     */
    public static final class Builder {
        private GainSquareModule gainSquareModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder gainSquareModule(GainSquareModule gainSquareModule) {
            this.gainSquareModule = Preconditions.checkNotNull(gainSquareModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Example: builder().appComponent(c).build() with no gainSquareModule fails the first
         * check and throws IllegalStateException naming GainSquareModule.
         */
        public GainSquareFragmentComponent build() {
            Preconditions.checkBuilderRequirement(gainSquareModule, GainSquareModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerGainSquareFragmentComponent(gainSquareModule, appComponent);
        }
    }

    // Supplies the IRepositoryManager instance held by the app component.
    public static final class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Asks the app component on every call rather than caching; a null repository manager
         * throws NullPointerException here.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
