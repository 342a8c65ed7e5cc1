/*
 * Dagger component injecting HourlyDataFragment; HourlyDataModule's provides methods are unscoped,
 * so each request calls them again.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HourlyDataFragment;

import dagger.Component;
import com.smart.dntz.di.module.HourlyDataModule;
import scope.ComponentScope;

@ComponentScope
@Component(
    dependencies = AppComponent.class,
    modules = HourlyDataModule.class
)
public interface HourlyDataFragmentComponent {
    void inject(HourlyDataFragment fragment);
}
