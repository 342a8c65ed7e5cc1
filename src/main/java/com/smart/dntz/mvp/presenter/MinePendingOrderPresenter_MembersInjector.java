/*
 * Sets the public error handler field of a MinePendingOrderPresenter once the presenter exists.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MinePendingOrderPresenter_MembersInjector {
  /**
   * The annotation records the field this method writes.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MinePendingOrderPresenter.mErrorHandler")
  public static void injectRxErrorHandler(MinePendingOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
