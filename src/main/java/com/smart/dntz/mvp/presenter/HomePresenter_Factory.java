/*
 * Builds a HomePresenter from model and view; mErrorHandler stays unset until
 * HomePresenter_MembersInjector runs.
 */
package com.smart.dntz.mvp.presenter;

import contract.HomeContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HomePresenter_Factory {
  private HomePresenter_Factory() {
  }

  public static HomePresenter newInstance(HomeContract.Model model, HomeContract.View rootView) {
    return new HomePresenter(model, rootView);
  }
}
