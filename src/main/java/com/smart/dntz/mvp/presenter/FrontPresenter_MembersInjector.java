/*
 * Sets FrontPresenter's package-private error handler on a built instance. This has to happen
 * before loadData, whose subscribers are created with that handler.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FrontPresenter_MembersInjector {
  private FrontPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FrontPresenter.mErrorHandler")
  public static void injectErrorHandler(FrontPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
