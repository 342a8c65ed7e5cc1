/*
 * Writes the error handler into an InviteCodePresenter after the presenter is constructed.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class InviteCodePresenter_MembersInjector {
    private InviteCodePresenter_MembersInjector() {
    }

    /**
     * The annotation names the field written, so the injection can be matched to that field.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.InviteCodePresenter.mErrorHandler")
    public static void injectErrorHandler(InviteCodePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
