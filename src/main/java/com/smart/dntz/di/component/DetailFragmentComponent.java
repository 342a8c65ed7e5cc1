package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HourlyDataFragment;

import injection.InjectionComponent;
import com.smart.dntz.di.module.HourlyDataModule;
import scope.ComponentScope;

@ComponentScope
@InjectionComponent(
    dependencies = AppComponent.class,
    modules = HourlyDataModule.class
)
public interface DetailFragmentComponent {
    void inject(HourlyDataFragment fragment);
}
