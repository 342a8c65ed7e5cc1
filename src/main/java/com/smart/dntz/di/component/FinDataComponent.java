package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinDataFragment;

import dagger.Component;
import com.smart.dntz.di.module.FinDataModule;
import scope.ActivityScope;

/**
 * Needs an AppComponent instance when built; ActivityScope bindings live per component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FinDataModule.class)
public interface FinDataComponent {
    void inject(FinDataFragment fragment);
}
