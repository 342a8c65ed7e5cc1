/*
 * Declares a Dagger component that fills RegisterActivity's injected fields from RegisterModule
 * and AppComponent bindings, scoped by ComponentScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.RegisterActivity;

import modules.RegisterModule;
import scope.ComponentScope;

@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = {RegisterModule.class}
)
public interface RegisterComponent {

    void inject(RegisterActivity activity);

}
