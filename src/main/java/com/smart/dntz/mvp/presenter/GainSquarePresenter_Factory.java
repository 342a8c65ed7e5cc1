/*
 * Static helper that builds a GainSquarePresenter from model and view; the error handler field is
 * set separately by GainSquarePresenter_MembersInjector.
 */
package com.smart.dntz.mvp.presenter;

import contracts.GainSquareContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class GainSquarePresenter_Factory {
  private GainSquarePresenter_Factory() {
  }

  public static GainSquarePresenter newInstance(GainSquareContract.Model model, GainSquareContract.GainSquareView rootView) {
    return new GainSquarePresenter(model, rootView);
  }
}
