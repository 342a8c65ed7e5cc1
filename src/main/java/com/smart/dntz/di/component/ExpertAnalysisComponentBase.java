/*
 * Dagger component that injects ExpertAnalysisFragment from ExpertAnalysisModule and
 * AppComponent's provision methods; ActivityScope bindings are kept once per built component
 * instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.ExpertAnalysisFragment;

import dagger.Component;
import modules.ExpertAnalysisModule;
import scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExpertAnalysisModule.class)
public interface ExpertAnalysisComponentBase {
    /**
     * Subclass fields are not injected; only ExpertAnalysisFragment and its superclasses count.
     */
    void inject(ExpertAnalysisFragment fragment);
}
