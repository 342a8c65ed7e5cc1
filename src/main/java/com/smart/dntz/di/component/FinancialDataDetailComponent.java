/*
 * Declares a ComponentScope Dagger component whose inject call fills FinancialDataDetailActivity
 * fields from FinancialDataDetailModule plus whatever AppComponent exposes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;

import scope.ComponentScope;

@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = modules.FinancialDataDetailModule.class
)
public interface FinancialDataDetailComponent {

  void inject(FinancialDataDetailActivity activity);

}
