/*
 * Writes the error handler into the public field of a NewsPresenter once the presenter has been
 * built.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class NewsPresenter_MembersInjector {
    private NewsPresenter_MembersInjector() {
    }

    /**
     * The annotation records which field this method writes.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.NewsPresenter.mErrorHandler")
    public static void injectRxErrorHandler(NewsPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
