package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.dialog.InviteCodeDialog;

import injection.InjectionComponent;
import modules.InviteCodeModule;
import scope.ComponentScope;

@ComponentScope
@InjectionComponent(dependencies = AppComponent.class, modules = InviteCodeModule.class)
public interface InviteCodeDialogComponent {
    void inject(InviteCodeDialog fragment);
}
