package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuotationSubFragment;

import modules.QuotationListModule;
import scope.ComponentScope;

/**
 * Injects QuotationSubFragment; shares QuotationListModule with the other quotation components here.
 */
@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = {QuotationListModule.class}
)
public interface QuotationSubComponent {

    void inject(QuotationSubFragment fragment);

}
