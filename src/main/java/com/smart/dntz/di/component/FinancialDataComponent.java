/*
 * Dagger component fed by AppComponent's provision methods and FinancialDataModule, whose provides
 * methods are unscoped, so each request calls them again.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialDataFragment;

import scope.ComponentScope;

/**
 * The only injection target is FinancialDataFragment, built with FinancialDataModule.
 */
@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = com.smart.dntz.di.module.FinancialDataModule.class
)
public interface FinancialDataComponent {
  void inject(FinancialDataFragment fragment);

}
