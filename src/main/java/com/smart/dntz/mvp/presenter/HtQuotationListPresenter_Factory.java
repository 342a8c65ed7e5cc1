/*
 * Creates an HtQuotationListPresenter from its model and view, and leaves the error handler field
 * for the members injector to set.
 */
package com.smart.dntz.mvp.presenter;

import contract.HtQuotationListContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HtQuotationListPresenter_Factory {
  private HtQuotationListPresenter_Factory() {
  }

  public static HtQuotationListPresenter newInstance(HtQuotationListContract.Model model, HtQuotationListContract.View rootView) {
    return new HtQuotationListPresenter(model, rootView);
  }
}
