/*
 * Dagger component injecting MinePendingOrderFragment with bindings from MinePendingOrderModule
 * and the provision methods exposed by AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MinePendingOrderFragment;

import dagger.Component;
import modules.MinePendingOrderModule;
import scope.ActivityScope;

/**
 * Bindings scoped with ActivityScope are kept once per built component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MinePendingOrderModule.class)
public interface MinePendingOrderComponentBase {
    void inject(MinePendingOrderFragment fragment);
}
