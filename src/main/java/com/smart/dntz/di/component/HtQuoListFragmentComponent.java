package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HtQuoListFragment;

import injection.InjectionComponent;
import modules.HtQuotationListModule;
import scope.ComponentScope;

@ComponentScope
@InjectionComponent(
        dependencies = AppComponent.class,
        modules = HtQuotationListModule.class
)
public interface HtQuoListFragmentComponent {
    void inject(HtQuoListFragment fragment);
}
