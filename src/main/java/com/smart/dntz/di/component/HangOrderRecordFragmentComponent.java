/*
 * Dagger component injecting HangOrderRecordFragment from HangOrderRecordModule and AppComponent's
 * provision methods; ComponentScope bindings last per component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HangOrderRecordFragment;

import dagger.Component;
import modules.HangOrderRecordModule;
import scope.ComponentScope;

@ComponentScope
@Component(
    dependencies = AppComponent.class,
    modules = HangOrderRecordModule.class
)
public interface HangOrderRecordFragmentComponent {
    void inject(HangOrderRecordFragment fragment);
}
