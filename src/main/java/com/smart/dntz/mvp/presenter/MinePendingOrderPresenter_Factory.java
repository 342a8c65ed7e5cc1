/*
 * Creates a MinePendingOrderPresenter from a model and a view. The error handler is set later by
 * the members injector.
 */
package com.smart.dntz.mvp.presenter;

import contract.MinePendingOrderContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePendingOrderPresenter_Factory {
  public static MinePendingOrderPresenter newInstance(MinePendingOrderContract.Model model, MinePendingOrderContract.MinePendingOrderView rootView) {
    return new MinePendingOrderPresenter(model, rootView);
  }
}
