package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class TradePresenterMembersInjector {
  /**
   * Sets mErrorHandler on a built TradePresenter. clearData passes that field to its request, so
   * this must run first.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.TradePresenter.mErrorHandler")
  public static void injectErrorHandler(TradePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
