/*
 * Creates a MainPresenter from a model and a view, without setting its error handler.
 */
package com.smart.dntz.mvp.presenter;

import contract.MainContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MainPresenter_Factory {
  private MainPresenter_Factory() {
  }

  public static MainPresenter newInstance(MainContract.Model model, MainContract.View rootView) {
    return new MainPresenter(model, rootView);
  }
}
