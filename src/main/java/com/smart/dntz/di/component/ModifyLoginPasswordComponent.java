package com.smart.dntz.di.component;

import com.jess.arms.di.component.a_2;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;

import dagger.Component;
import modules.ModifyLoginPasswordModule;
import scope.ActivityScope;

/**
 * Only provision methods exposed by a_2 are visible to ModifyLoginPasswordModule bindings here.
 */
@ActivityScope
@Component(dependencies = a_2.class, modules = ModifyLoginPasswordModule.class)
public interface ModifyLoginPasswordComponent {
    void inject(ModifyLoginPasswordActivity activity);
}
