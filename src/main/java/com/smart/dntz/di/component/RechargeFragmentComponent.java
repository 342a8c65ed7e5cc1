/*
 * Declares a Dagger component injecting RechargeFragment; it shares RechargeModule with the
 * activity component, but each built component keeps its own scoped instances.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.RechargeFragment;

import modules.RechargeModule;
import scope.ComponentScope;

@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = {RechargeModule.class}
)
public interface RechargeFragmentComponent {

  void inject(RechargeFragment fragment);

}
