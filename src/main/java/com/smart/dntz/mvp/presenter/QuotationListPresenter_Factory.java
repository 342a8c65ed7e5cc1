/*
 * Builds a QuotationListPresenter from its model and view through one static method, and no
 * instance of this class is ever made.
 */
package com.smart.dntz.mvp.presenter;

import contract.QuotationListContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class QuotationListPresenter_Factory {
  private QuotationListPresenter_Factory() {
  }

  public static QuotationListPresenter newInstance(QuotationListContract.Model model, QuotationListContract.View rootView) {
    return new QuotationListPresenter(model, rootView);
  }
}
