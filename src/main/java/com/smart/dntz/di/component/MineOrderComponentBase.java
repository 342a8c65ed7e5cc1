/*
 * Dagger component injecting MineOrderFragment from MineOrderModule plus AppComponent's provision
 * methods, with ActivityScope bindings held per component.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MineOrderFragment;

import dagger.Component;
import modules.MineOrderModule;
import scope.ActivityScope;

/**
 * A component instance cannot be built without an AppComponent dependency supplied.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MineOrderModule.class)
public interface MineOrderComponentBase {
    void inject(MineOrderFragment fragment);
}
