package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;

import dagger.Component;
import modules.ModifyLoginPasswordModule;
import scope.ActivityScope;

/**
 * Only provision methods exposed by AppComponent are visible to ModifyLoginPasswordModule bindings here.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ModifyLoginPasswordModule.class)
public interface ModifyLoginPasswordComponent {
    void inject(ModifyLoginPasswordActivity activity);
}
