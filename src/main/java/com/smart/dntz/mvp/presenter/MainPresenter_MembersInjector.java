/*
 * Sets the package-private error handler of a MainPresenter, which only code in this package can
 * reach.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MainPresenter_MembersInjector {
  private MainPresenter_MembersInjector() {
  }

  /**
   * The annotation records the field this method writes.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MainPresenter.mErrorHandler")
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
