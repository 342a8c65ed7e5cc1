/*
 * Declares a Dagger component that fills a FinDataDetailActivity's injected fields from
 * FinDataDetailModule and the bindings AppComponent exposes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FinDataDetailActivity;

import scope.ComponentScope;

@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = modules.FinDataDetailModule.class
)
public interface FinDataDetailComponent {

    void inject(FinDataDetailActivity activity);

}
