/*
 * Builds a PlaceOrderPresenter from its model and view through one static method, and the private
 * constructor keeps the class itself from ever being created.
 */
package com.smart.dntz.mvp.presenter;

import contract.PlaceOrderContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PlaceOrderPresenter_Factory {
  private PlaceOrderPresenter_Factory() {
  }

  public static PlaceOrderPresenter newInstance(PlaceOrderContract.Model model, PlaceOrderContract.PlaceOrderView rootView) {
    return new PlaceOrderPresenter(model, rootView);
  }
}
