/*
 * Gives a PlaceOrderDialog its presenter by writing the dialog's presenter field directly. The
 * private constructor leaves the static injectPresenter as the only entry point.
 */
package com.smart.dntz.ui.dialog;

import com.smart.dntz.mvp.presenter.PlaceOrderPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class PlaceOrderDialog_MembersInjector {
  private PlaceOrderDialog_MembersInjector() {
  }

  @InjectedFieldSignature("com.smart.dntz.ui.dialog.PlaceOrderDialog.presenter")
  public static void injectPresenter(PlaceOrderDialog instance, PlaceOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
