/*
 * Declares a Dagger component that fills SettingsActivity's injected fields from SettingsModule
 * and AppComponent bindings, scoped by ComponentScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.SettingsActivity;

import modules.SettingsModule;
import scope.ComponentScope;

@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = SettingsModule.class
)
public interface SettingsComponent {

  void inject(SettingsActivity activity);

}
