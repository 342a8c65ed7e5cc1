/*
 * Declares a Dagger component that injects FollowOrderSettingActivity using bindings from
 * FollowOrderSettingModule and its AppComponent dependency, under ComponentScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity;

import scope.ComponentScope;

@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = modules.FollowOrderSettingModule.class
)
public interface FollowOrderSettingComponent {

  void inject(FollowOrderSettingActivity activity);

}
