package com.smart.dntz.mvp.presenter;

import contract.TradeContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TradePresenterFactory {
  /**
   * Builds a TradePresenter from its model and view through one static call.
   */
  public static TradePresenter create(TradeContract.Model model, TradeContract.View rootView) {
    return new TradePresenter(model, rootView);
  }
}
