/*
 * Declares a Dagger component, scoped with ComponentScope, that uses AppComponent and
 * InviteCodeModule bindings to inject an InviteCodeDialog.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.dialog.InviteCodeDialog;

import dagger.Component;
import modules.InviteCodeModule;
import scope.ComponentScope;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = InviteCodeModule.class)
public interface InviteCodeDialogComponent {
    void inject(InviteCodeDialog fragment);
}
