/*
 * Builds a HangOrderRecordPresenter from its model and view; its error handler still has to be set
 * through the members injector.
 */
package com.smart.dntz.mvp.presenter;

import contracts.HangOrderRecordContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HangOrderRecordPresenterFactory {
  public static HangOrderRecordPresenter create(HangOrderRecordContract.Model model, HangOrderRecordContract.HangOrderRecordView rootView) {
    return new HangOrderRecordPresenter(model, rootView);
  }
}
