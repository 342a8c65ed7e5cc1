/*
 * Writes the error handler into an existing HangOrderRecordPresenter, which uses it in every
 * request, so this has to run before requestHangOrderRecords.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HangOrderRecordPresenterMembersInjector {
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HangOrderRecordPresenter.mErrorHandler")
  public static void injectErrorHandler(HangOrderRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
