/*
 * Builds a QuotationPresenter from its model and view through one static method, and the class
 * itself never has instances.
 */
package com.smart.dntz.mvp.presenter;

import contract.QuotationContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class QuotationPresenter_Factory {
  private QuotationPresenter_Factory() {
  }

  public static QuotationPresenter newInstance(QuotationContract.Model model, QuotationContract.View rootView) {
    return new QuotationPresenter(model, rootView);
  }
}
