package com.smart.dntz.mvp.presenter;

import contract.PlaceOrderContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PlaceOrderPresenter_Factory {
  private PlaceOrderPresenter_Factory() {
  }

  public static PlaceOrderPresenter newInstance(PlaceOrderContract.Model model, PlaceOrderContract.PlaceOrderView2 rootView) {
    return new PlaceOrderPresenter(model, rootView);
  }
}
