/*
 * Writes the error handler into the public field of a MineOrderPresenter after the presenter is
 * constructed.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MineOrderPresenter_MembersInjector {
  /**
   * The annotation names the field this method sets.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MineOrderPresenter.mErrorHandler")
  public static void injectRxErrorHandler(MineOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
