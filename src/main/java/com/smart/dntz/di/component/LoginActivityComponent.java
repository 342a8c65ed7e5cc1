/*
 * Declares a Dagger component, scoped with ComponentScope, that draws on AppComponent and
 * LoginModule bindings to inject a LoginActivity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.LoginActivity;

import dagger.Component;
import modules.LoginModule;
import scope.ComponentScope;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginActivityComponent {
    void inject(LoginActivity activity);
}
