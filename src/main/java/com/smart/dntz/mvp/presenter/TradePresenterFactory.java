package com.smart.dntz.mvp.presenter;

import contract.OrderView;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TradePresenterFactory {
  public static TradePresenter create(OrderView.Model model, OrderView.Listener rootView) {
    return new TradePresenter(model, rootView);
  }
}
