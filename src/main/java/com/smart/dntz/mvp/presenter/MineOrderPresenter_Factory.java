/*
 * Creates a MineOrderPresenter from a model and a view, and leaves its error handler to the
 * members injector.
 */
package com.smart.dntz.mvp.presenter;

import contract.MineOrderContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MineOrderPresenter_Factory {
  public static MineOrderPresenter newInstance(MineOrderContract.Model model, MineOrderContract.MineOrderView rootView) {
    return new MineOrderPresenter(model, rootView);
  }
}
