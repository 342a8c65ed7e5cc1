/*
 * Declares a Dagger component, scoped with ComponentScope, that uses AppComponent and
 * WithdrawModule bindings to inject a WithdrawActivity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.WithdrawActivity;

import dagger.Component;
import modules.WithdrawModule;
import scope.ComponentScope;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = WithdrawModule.class)
public interface WithdrawActivityComponent {
    void inject(WithdrawActivity activity);
}
