package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HangOrderRecordFragment;

import injection.InjectionComponent;
import modules.HangOrderRecordModule;
import scope.ComponentScope;

@ComponentScope
@InjectionComponent(
    dependencies = AppComponent.class,
    modules = HangOrderRecordModule.class
)
public interface FeatureFragmentComponent {
    void inject(HangOrderRecordFragment fragment);
}
