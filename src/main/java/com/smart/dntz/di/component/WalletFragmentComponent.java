package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialEventFragment;

import scope.ComponentScope;

/**
 * The only injection target is FinancialEventFragment, built with WalletFragmentModule.
 */
@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = modules.WalletFragmentModule.class
)
public interface WalletFragmentComponent {

  void inject(FinancialEventFragment fragment);

}
