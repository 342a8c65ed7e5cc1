package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;

import injection.InjectionComponent;
import modules.TradeOrderRecordModule;
import scope.ComponentScope;

@ComponentScope
@InjectionComponent(
    dependencies = AppComponent.class,
    modules = TradeOrderRecordModule.class
)
public interface ContentFragmentComponent {
    void inject(TradeOrderRecordFragment fragment);
}
