package com.smart.dntz.di.component;

import com.jess.arms.di.component.a_2;
import com.smart.dntz.ui.fragment.MineFragment;

import dagger.Component;
import modules.MineModule;
import scope.ActivityScope;

/**
 * Needs an a_2 instance when built; ActivityScope bindings are single per component.
 */
@ActivityScope
@Component(dependencies = a_2.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment fragment);
}
