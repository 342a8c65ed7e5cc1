/*
 * Sets mErrorHandler on a RechargePresenter after it is built. Every request in that presenter
 * passes this field to Requests.run, so it must be set first.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RechargePresenter_MembersInjector {
    private RechargePresenter_MembersInjector() {
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.RechargePresenter.mErrorHandler")
    public static void injectErrorHandler(RechargePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
