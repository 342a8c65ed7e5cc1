package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;

import injection.InjectionComponent;
import modules.MainModule;
import scope.ComponentScope;

@ComponentScope
@InjectionComponent(
    dependencies = AppComponent.class,
    modules = MainModule.class
)
public interface MainActivityComponent {
    void inject(MainActivity activity);
}
