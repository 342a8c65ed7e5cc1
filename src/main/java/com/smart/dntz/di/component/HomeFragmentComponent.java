/*
 * Declares a Dagger component, scoped with ComponentScope, that draws on AppComponent and
 * HomeModule bindings to inject a HomeFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HomeFragment;

import dagger.Component;
import modules.HomeModule;
import scope.ComponentScope;

@ComponentScope
@Component(
    dependencies = AppComponent.class,
    modules = HomeModule.class
)
public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
