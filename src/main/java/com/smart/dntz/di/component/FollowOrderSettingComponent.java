package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity;

import scope.ComponentScope;

/**
 * Injects FollowOrderSettingActivity; lists AppComponent as dependency, FollowOrderSettingModule
 * as module.
 */
@ComponentScope
@z3.d_2(
    dependencies = AppComponent.class,
    modules = modules.FollowOrderSettingModule.class
)
public interface FollowOrderSettingComponent {

  void inject(FollowOrderSettingActivity activity);

}
