package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.SplashActivity;

import injection.InjectionComponent;
import modules.SplashModule;
import scope.ComponentScope;

@ComponentScope
@InjectionComponent(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashActivityComponent {
    void inject(SplashActivity activity);
}
