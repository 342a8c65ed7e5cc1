package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HomeFragment;

import injection.InjectionComponent;
import modules.HomeModule;
import scope.ComponentScope;

@ComponentScope
@InjectionComponent(
    dependencies = AppComponent.class,
    modules = HomeModule.class
)
public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
