/*
 * Declares a Dagger component injecting RechargeActivity from RechargeModule and AppComponent;
 * RechargeFragmentComponent uses the same module.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.RechargeActivity;

import modules.RechargeModule;
import scope.ComponentScope;

@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = {RechargeModule.class}
)
public interface RechargeActivityComponent {

  void inject(RechargeActivity activity);

}
