/*
 * Creates an InviteCodePresenter from a model and a view, and leaves its error handler for the
 * members injector.
 */
package com.smart.dntz.mvp.presenter;

import contract.InviteCodeContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class InviteCodePresenter_Factory {
    private InviteCodePresenter_Factory() {
    }

    public static InviteCodePresenter newInstance(InviteCodeContract.Model model, InviteCodeContract.View rootView) {
        return new InviteCodePresenter(model, rootView);
    }
}
