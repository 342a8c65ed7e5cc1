/*
 * Declares a Dagger component, scoped with ComponentScope, that draws on AppComponent and
 * MainModule bindings to inject a MainActivity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;

import dagger.Component;
import modules.MainModule;
import scope.ComponentScope;

@ComponentScope
@Component(
    dependencies = AppComponent.class,
    modules = MainModule.class
)
public interface MainActivityComponent {
    void inject(MainActivity activity);
}
