package com.smart.dntz.di.component;

import com.jess.arms.di.component.a_2;
import com.smart.dntz.ui.fragment.MineOrderFragment;

import dagger.Component;
import modules.MineOrderModule;
import scope.ActivityScope;

/**
 * A component instance cannot be built without an a_2 dependency supplied.
 */
@ActivityScope
@Component(dependencies = a_2.class, modules = MineOrderModule.class)
public interface MineOrderComponent {
    void inject(MineOrderFragment fragment);
}
