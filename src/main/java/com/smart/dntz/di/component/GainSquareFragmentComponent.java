/*
 * Declares a Dagger component, scoped with ComponentScope, that uses AppComponent and
 * GainSquareModule bindings to inject a GainSquareFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.GainSquareFragment;

import dagger.Component;
import modules.GainSquareModule;
import scope.ComponentScope;

@ComponentScope
@Component(
    dependencies = AppComponent.class,
    modules = GainSquareModule.class
)
public interface GainSquareFragmentComponent {
    void inject(GainSquareFragment fragment);
}
