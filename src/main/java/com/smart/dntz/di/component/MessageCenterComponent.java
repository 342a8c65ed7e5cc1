/*
 * Declares a Dagger component in ComponentScope that injects MessageCenterActivity using
 * MessageCenterModule plus bindings exposed by AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.MessageCenterActivity;

import i3.MessageCenterModule;

import scope.ComponentScope;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = MessageCenterModule.class)
public interface MessageCenterComponent {
  void inject(MessageCenterActivity activity);
}
