/*
 * Dagger component declaring injection of FollowOrderFragment from AppComponent's provision
 * methods and FollowOrderModule; FollowOrderComponent implements it.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FollowOrderFragment;

import scope.ComponentScope;

/**
 * The only injection target is FollowOrderFragment, built with FollowOrderModule.
 */
@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = modules.FollowOrderModule.class
)
public interface FollowOrderFragmentComponent {

  void inject(FollowOrderFragment fragment);

}
