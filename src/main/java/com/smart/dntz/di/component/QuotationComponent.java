/*
 * Declares a Dagger component that injects QuotationFragment from QuotationModule and AppComponent
 * bindings, keeping ComponentScope bindings per built component.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuotationFragment;

import modules.QuotationModule;
import scope.ComponentScope;

@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = {QuotationModule.class}
)
public interface QuotationComponent {

    void inject(QuotationFragment fragment);

}
