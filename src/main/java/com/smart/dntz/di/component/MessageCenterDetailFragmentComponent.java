/*
 * Dagger component injecting MessageCenterDetailFragment; because MessageCenterDetailModule marks
 * its view and model bindings with ComponentScope, one component instance hands out a single view
 * and model.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;

import com.smart.dntz.di.module.MessageCenterDetailModule;

import scope.ComponentScope;

import dagger.Component;

/**
 * Requires AppComponent and MessageCenterDetailModule; instances are tied to ComponentScope.
 */
@ComponentScope
@Component(dependencies = AppComponent.class, modules = MessageCenterDetailModule.class)
public interface MessageCenterDetailFragmentComponent {
  void inject(MessageCenterDetailFragment fragment);
}
