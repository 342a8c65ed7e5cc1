/*
 * Sets the injected presenter field of an InviteCodeDialog. The private constructor leaves only
 * the static method, which writes the package-private field directly.
 */
package com.smart.dntz.ui.dialog;

import com.smart.dntz.mvp.presenter.InviteCodePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class InviteCodeDialog_MembersInjector {
    private InviteCodeDialog_MembersInjector() {
    }

    @InjectedFieldSignature("com.smart.dntz.ui.dialog.InviteCodeDialog.mInviteCodePresenter")
    public static void injectPresenter(InviteCodeDialog instance, InviteCodePresenter presenter) {
        instance.mInviteCodePresenter = presenter;
    }
}
