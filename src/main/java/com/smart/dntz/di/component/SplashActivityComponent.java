/*
 * Declares a Dagger component, scoped with ComponentScope, that draws on AppComponent and
 * SplashModule bindings to inject a SplashActivity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.SplashActivity;

import dagger.Component;
import modules.SplashModule;
import scope.ComponentScope;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashActivityComponent {
    void inject(SplashActivity activity);
}
