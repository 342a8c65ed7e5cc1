/*
 * Dagger component fed by AppComponent's provision methods and FinancialEventModule, whose
 * provides methods carry no scope, so each request calls them again.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialEventFragment;

import scope.ComponentScope;

/**
 * The only injection target is FinancialEventFragment, built with FinancialEventModule.
 */
@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = com.smart.dntz.di.module.FinancialEventModule.class
)
public interface FinancialEventComponent {

  void inject(FinancialEventFragment fragment);

}
