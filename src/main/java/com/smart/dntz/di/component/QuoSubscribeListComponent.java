/*
 * Declares what an implementer must provide: one inject method for QuoSubscribeListFragment, with
 * AppComponent as a required dependency and bindings scoped by ComponentScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuoSubscribeListFragment;

import modules.QuotationListModule;
import scope.ComponentScope;

/**
 * QuotationListComponent implements this interface, building from QuotationListModule and AppComponent.
 */
@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = {QuotationListModule.class}
)
public interface QuoSubscribeListComponent {

    void inject(QuoSubscribeListFragment fragment);

}
