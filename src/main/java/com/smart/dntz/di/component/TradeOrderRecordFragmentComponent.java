/*
 * Dagger component injecting TradeOrderRecordFragment from TradeOrderRecordModule and
 * AppComponent's provision methods; ComponentScope bindings last per component.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;

import dagger.Component;
import modules.TradeOrderRecordModule;
import scope.ComponentScope;

@ComponentScope
@Component(
    dependencies = AppComponent.class,
    modules = TradeOrderRecordModule.class
)
public interface TradeOrderRecordFragmentComponent {
    void inject(TradeOrderRecordFragment fragment);
}
