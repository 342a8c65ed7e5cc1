/*
 * Writes the error handler into the public field of an HourlyDataPresenter, which completes
 * injection after the presenter is constructed.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HourlyDataPresenterMembersInjector {
    private HourlyDataPresenterMembersInjector() {
    }

    /**
     * The annotation names the field this method writes.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HourlyDataPresenter.mErrorHandler")
    public static void injectErrorHandler(HourlyDataPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
