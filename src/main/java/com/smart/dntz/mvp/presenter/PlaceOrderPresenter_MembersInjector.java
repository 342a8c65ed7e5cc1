/*
 * Sets mRxErrorHandler on a PlaceOrderPresenter that already exists, because the constructor does
 * not take it, so this call must come after newInstance and before the field is read.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class PlaceOrderPresenter_MembersInjector {
  private PlaceOrderPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.PlaceOrderPresenter.mRxErrorHandler")
  public static void injectRxErrorHandler(PlaceOrderPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mRxErrorHandler = rxErrorHandler;
  }
}
