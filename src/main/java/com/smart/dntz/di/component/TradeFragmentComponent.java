/*
 * Declares a Dagger component, scoped with ComponentScope, that draws on AppComponent and
 * TradeModule bindings to inject a TradeFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeFragment;

import dagger.Component;
import modules.TradeModule;
import scope.ComponentScope;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = TradeModule.class)
public interface TradeFragmentComponent {
    void inject(TradeFragment fragment);
}
