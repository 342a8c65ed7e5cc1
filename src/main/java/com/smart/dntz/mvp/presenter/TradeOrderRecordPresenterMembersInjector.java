/*
 * Sets mErrorHandler on a built TradeOrderRecordPresenter. Each of its requests passes that field
 * to Requests.run, so it must be set before any of them runs.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class TradeOrderRecordPresenterMembersInjector {
  private TradeOrderRecordPresenterMembersInjector() {
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter.mErrorHandler")
  public static void injectErrorHandler(TradeOrderRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
