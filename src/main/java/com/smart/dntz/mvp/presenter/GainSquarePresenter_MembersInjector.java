/*
 * Sets the error handler on an already built GainSquarePresenter; until this runs,
 * requestGainSquareList would pass Requests.run a null handler.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class GainSquarePresenter_MembersInjector {
  private GainSquarePresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.GainSquarePresenter.mErrorHandler")
  public static void injectErrorHandler(GainSquarePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
