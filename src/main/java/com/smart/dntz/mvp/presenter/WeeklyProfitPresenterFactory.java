/*
 * Builds a WeeklyProfitPresenter from its model and a raw WeeklyProfitView through one static
 * method, and the class has no instances.
 */
package com.smart.dntz.mvp.presenter;

import contracts.WeeklyProfitContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WeeklyProfitPresenterFactory {
  private WeeklyProfitPresenterFactory() {
  }

  public static WeeklyProfitPresenter create(WeeklyProfitContract.Model model, WeeklyProfitContract.WeeklyProfitView rootView) {
    return new WeeklyProfitPresenter(model, rootView);
  }
}
