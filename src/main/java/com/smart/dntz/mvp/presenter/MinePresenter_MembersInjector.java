/*
 * Writes the error handler into the public field of a MinePresenter after the presenter is built.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MinePresenter_MembersInjector {
    private MinePresenter_MembersInjector() {
    }

    /**
     * The annotation names the exact field this method sets.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MinePresenter.mErrorHandler")
    public static void injectRxErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
