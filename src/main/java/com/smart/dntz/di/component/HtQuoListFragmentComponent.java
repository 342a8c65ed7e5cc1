/*
 * Declares a Dagger component, scoped with ComponentScope, that combines AppComponent with
 * HtQuotationListModule bindings to inject an HtQuoListFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HtQuoListFragment;

import dagger.Component;
import modules.HtQuotationListModule;
import scope.ComponentScope;

@ComponentScope
@Component(
        dependencies = AppComponent.class,
        modules = HtQuotationListModule.class
)
public interface HtQuoListFragmentComponent {
    void inject(HtQuoListFragment fragment);
}
