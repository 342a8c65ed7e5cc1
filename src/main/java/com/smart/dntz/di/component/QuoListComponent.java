/*
 * Declares a Dagger component for QuoListFragment that needs an AppComponent instance when built;
 * its scoped bindings live as long as that built component.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuoListFragment;

import modules.QuotationListModule;
import scope.ComponentScope;

/**
 * Injects QuoListFragment; shares QuotationListModule with the other quotation components.
 */
@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = {QuotationListModule.class}
)
public interface QuoListComponent {

  void inject(QuoListFragment fragment);

}
