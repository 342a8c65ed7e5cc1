/*
 * Static helper that builds a FrontPresenter from its model and view; the error handler is not set
 * here and has to be injected afterwards.
 */
package com.smart.dntz.mvp.presenter;

import contract.FrontContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FrontPresenter_Factory {
  private FrontPresenter_Factory() {
  }

  public static FrontPresenter newInstance(FrontContract.Model model, FrontContract.View rootView) {
    return new FrontPresenter(model, rootView);
  }
}
