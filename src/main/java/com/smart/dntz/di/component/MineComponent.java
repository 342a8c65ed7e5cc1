package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MineFragment;

import dagger.Component;
import modules.MineModule;
import scope.ActivityScope;

/**
 * Needs an AppComponent instance when built; ActivityScope bindings are single per component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment fragment);
}
