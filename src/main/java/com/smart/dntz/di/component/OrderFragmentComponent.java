package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;

import injection.InjectionComponent;
import modules.WeeklyProfitModule;
import scope.ComponentScope;

@ComponentScope
@InjectionComponent(
    dependencies = AppComponent.class,
    modules = WeeklyProfitModule.class
)
public interface OrderFragmentComponent {
    void inject(WeeklyProfitFragment fragment);
}
