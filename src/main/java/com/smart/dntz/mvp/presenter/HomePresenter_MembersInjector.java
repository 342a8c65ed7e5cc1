/*
 * Sets HomePresenter's package-private error handler on a built instance. refreshData passes that
 * handler to every section request, so this has to run first.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HomePresenter_MembersInjector {
  private HomePresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HomePresenter.mErrorHandler")
  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
