/*
 * Sets mErrorHandler on a WithdrawPresenter after construction. Its info, fee and submit requests
 * all pass that field to Requests.run.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WithdrawPresenter_MembersInjector {
    private WithdrawPresenter_MembersInjector() {
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.WithdrawPresenter.mErrorHandler")
    public static void injectErrorHandler(WithdrawPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
