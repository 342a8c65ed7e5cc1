package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialDataFragment;

import scope.ComponentScope;

/**
 * The only injection target is FinancialDataFragment, built with UserFragmentModule.
 */
@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = modules.UserFragmentModule.class
)
public interface UserFragmentComponent {
  void inject(FinancialDataFragment fragment);

}
