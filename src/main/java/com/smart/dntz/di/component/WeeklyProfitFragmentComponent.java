/*
 * Dagger component injecting WeeklyProfitFragment from WeeklyProfitModule and AppComponent's
 * provision methods, with ComponentScope bindings per instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;

import dagger.Component;
import modules.WeeklyProfitModule;
import scope.ComponentScope;

@ComponentScope
@Component(
    dependencies = AppComponent.class,
    modules = WeeklyProfitModule.class
)
public interface WeeklyProfitFragmentComponent {
    void inject(WeeklyProfitFragment fragment);
}
