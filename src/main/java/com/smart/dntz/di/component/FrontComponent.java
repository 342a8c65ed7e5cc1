package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FrontFragment;

import modules.FrontModule;
import modules.HomeModule;
import scope.ComponentScope;

/**
 * Injects FrontFragment; the only component here listing two modules, FrontModule and
 * HomeModule.
 */
@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = {FrontModule.class, HomeModule.class}
)
public interface FrontComponent {

  void inject(FrontFragment fragment);

}
