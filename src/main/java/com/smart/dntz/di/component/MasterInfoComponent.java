/*
 * Declares a Dagger component in ComponentScope that injects MasterInfoFragment using
 * MasterInfoModule and bindings exposed by AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MasterInfoFragment;

import modules.MasterInfoModule;

import scope.ComponentScope;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = MasterInfoModule.class)
public interface MasterInfoComponent {
  void inject(MasterInfoFragment companyFragment);
}
