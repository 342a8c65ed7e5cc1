package com.smart.dntz.di.component;

import com.jess.arms.di.component.a_2;
import com.smart.dntz.ui.fragment.FinDataFragment;

import dagger.Component;
import modules.FinDataModule;
import scope.ActivityScope;

/**
 * Needs an a_2 instance when built; ActivityScope bindings live per component.
 */
@ActivityScope
@Component(dependencies = a_2.class, modules = FinDataModule.class)
public interface FinDataComponent {
    void inject(FinDataFragment fragment);
}
