/*
 * Wires a FrontFragment with two kinds of presenter: one built on the front model and view
 * bindings, and one on the home bindings. Builder requires a FrontModule, a HomeModule and an
 * AppComponent, and initialize() builds both provider chains from a single repository-manager
 * provider. inject() creates two front presenters and one home presenter, and the app component's
 * error handler is injected into each. Model and view bindings are cached per component instance,
 * so presenters of the same kind share them.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FrontModel;
import com.smart.dntz.mvp.model.HomeModel;
import com.smart.dntz.mvp.presenter.FrontPresenter;
import com.smart.dntz.mvp.presenter.FrontPresenter_Factory;
import com.smart.dntz.mvp.presenter.FrontPresenter_MembersInjector;
import com.smart.dntz.mvp.presenter.HomePresenter;
import com.smart.dntz.mvp.presenter.HomePresenter_Factory;
import com.smart.dntz.mvp.presenter.HomePresenter_MembersInjector;
import com.smart.dntz.ui.fragment.FrontFragment;
import com.smart.dntz.ui.fragment.FrontFragmentMembersInjector;

import contract.FrontContract;
import contract.HomeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import models.FrontModel_Factory;
import models.HomeModel_Factory;
import modules.FrontModule;
import modules.FrontModule_ProvideModelFactory;
import modules.FrontModule_ProvideViewFactory;
import modules.HomeModule;
import modules.HomeModule_ProvideModelFactory;
import modules.HomeModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FrontFragmentComponent implements FrontComponent {
    /**
     * Shared by both model factories, so front and home models draw the repository manager through
     * the same provider.
     */
    private Provider<IRepositoryManager> appManagerProvider;

    private Provider<FrontModel> frontModelProvider;

    /**
     * Cached by DoubleCheck, so the front model is built at most once per component.
     */
    private Provider<FrontContract.Model> modelBindingProvider;

    private Provider<FrontContract.View> viewBindingProvider;

    private Provider<HomeModel> homeModelProvider;

    /**
     * Cached separately from the front binding, so home presenters share one home model that front
     * presenters never see.
     */
    private Provider<HomeContract.Model> homeModelBindingProvider;

    private Provider<HomeContract.View> homeViewBindingProvider;

    private final AppComponent appComponent;

    /**
     * The app component is stored for the per-presenter error-handler lookups, and initialize must
     * run before any create method reads the provider fields.
     */
    private FrontFragmentComponent(FrontModule frontModule, HomeModule homeModule, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(frontModule, homeModule, appComponentParam);
    }


    /**
     * All three of frontModule, homeModule and appComponent must be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    private final FrontFragmentComponent self = this;

    /**
     * Each call yields a new FrontPresenter around the cached front model and view.
     */
    private FrontPresenter createFrontPresenter() {
        return injectFrontPresenter(
                FrontPresenter_Factory.newInstance(modelBindingProvider.get(), viewBindingProvider.get()));
    }

    /**
     * Each call yields a new HomePresenter around the cached home model and view.
     */
    private HomePresenter createHomePresenter() {
        return injectHomePresenter(
                HomePresenter_Factory.newInstance(homeModelBindingProvider.get(), homeViewBindingProvider.get()));
    }

    /**
     * Builds two chains, front then home. Within each chain the plain model factory must exist
     * before the cached binding that wraps it, and neither chain reads the other's providers.
     */
    private void initialize(final FrontModule frontModule, final HomeModule homeModule, final AppComponent appComponentParam) {
        this.appManagerProvider = new AppManagerProvider(appComponentParam);

        this.frontModelProvider = FrontModel_Factory.create(appManagerProvider);

        this.modelBindingProvider =
                DoubleCheck.provider(
                        FrontModule_ProvideModelFactory.create(frontModule, frontModelProvider));

        this.viewBindingProvider = DoubleCheck.provider(
                FrontModule_ProvideViewFactory.create(frontModule));

        // A separate factory from the front one, fed by the same repository-manager provider.
        this.homeModelProvider = HomeModel_Factory.create(appManagerProvider);

        this.homeModelBindingProvider =
                DoubleCheck.provider(
                        HomeModule_ProvideModelFactory.create(homeModule, homeModelProvider));

        this.homeViewBindingProvider = DoubleCheck.provider(
                HomeModule_ProvideViewFactory.create(homeModule));
    }

    /**
     * The base-class field and the fragment's own front field get two different FrontPresenters
     * from separate calls, both sharing the cached front model and view. The home presenter goes
     * only into the fragment's own home field.
     */
    private FrontFragment injectFragment(FrontFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, createFrontPresenter());
        FrontFragmentMembersInjector.injectPresenter(instance, createFrontPresenter());
        FrontFragmentMembersInjector.injectHomePresenter(instance, createHomePresenter());
        return instance;
    }

    /**
     * Both presenter kinds get appComponent.rxErrorHandler() checked separately; a null result throws
     * NullPointerException during injection.
     */
    private FrontPresenter injectFrontPresenter(FrontPresenter instance) {
        FrontPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    private HomePresenter injectHomePresenter(HomePresenter instance) {
        HomePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    @Override
    public void inject(FrontFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Setters reject null at once with NullPointerException; a setter that is never called is
     * reported only by build().
     */
    public static final class Builder {
        private FrontModule frontModule;

        private HomeModule homeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder frontModule(FrontModule frontModule) {
            this.frontModule = Preconditions.checkNotNull(frontModule);
            return this;
        }

        public Builder homeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks run front, home, then app component; with only appComponent set, the FrontModule
         * check throws IllegalStateException first.
         */
        public FrontComponent build() {
            Preconditions.checkBuilderRequirement(frontModule, FrontModule.class);
            Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FrontFragmentComponent(frontModule, homeModule, appComponent);
        }
    }

    // Supplies the IRepositoryManager instance held by the app component.
    public static final class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads the app component on every call without caching; a null repository manager throws
         * NullPointerException.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
