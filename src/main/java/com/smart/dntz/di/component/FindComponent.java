/*
 * Dagger component injecting FindFragment from FindModule and AppComponent's provision methods,
 * with ComponentScope bindings kept per component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FindFragment;

import modules.FindModule;
import scope.ComponentScope;

@ComponentScope
@dagger.Component(dependencies = AppComponent.class, modules = FindModule.class)
public interface FindComponent {
  void inject(FindFragment fragment);
}
