package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.LoginActivity;

import injection.InjectionComponent;
import modules.LoginModule;
import scope.ComponentScope;

@ComponentScope
@InjectionComponent(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginActivityComponent {
    void inject(LoginActivity activity);
}
