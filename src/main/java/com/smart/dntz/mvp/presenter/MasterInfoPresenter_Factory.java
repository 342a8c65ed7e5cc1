/*
 * Creates a MasterInfoPresenter from a model and a view. Its error handler is set afterwards by
 * the members injector.
 */
package com.smart.dntz.mvp.presenter;

import contract.MasterInfoContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MasterInfoPresenter_Factory {
  private MasterInfoPresenter_Factory() {
  }

  public static MasterInfoPresenter newInstance(MasterInfoContract.Model model, MasterInfoContract.View rootView) {
    return new MasterInfoPresenter(model, rootView);
  }
}
