/*
 * Sets mErrorHandler on a built WeeklyProfitPresenter. requestWeeklyProfitList passes that field
 * to Requests.run, so it must be set before the first page request.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WeeklyProfitPresenterMembersInjector {
  private WeeklyProfitPresenterMembersInjector() {
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.WeeklyProfitPresenter.mErrorHandler")
  public static void injectErrorHandler(WeeklyProfitPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
