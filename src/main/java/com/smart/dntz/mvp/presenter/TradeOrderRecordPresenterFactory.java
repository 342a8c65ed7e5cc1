/*
 * Builds a TradeOrderRecordPresenter from its model and view through one static method, and the
 * class itself never has instances.
 */
package com.smart.dntz.mvp.presenter;

import contracts.TradeOrderRecordContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TradeOrderRecordPresenterFactory {
  private TradeOrderRecordPresenterFactory() {
  }

  public static TradeOrderRecordPresenter create(TradeOrderRecordContract.Model model, TradeOrderRecordContract.TradeOrderRecordView rootView) {
    return new TradeOrderRecordPresenter(model, rootView);
  }
}
