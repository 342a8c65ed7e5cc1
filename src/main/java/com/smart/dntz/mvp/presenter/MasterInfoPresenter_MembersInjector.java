/*
 * Writes the error handler into the public field of a MasterInfoPresenter once the presenter
 * exists.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MasterInfoPresenter_MembersInjector {
  private MasterInfoPresenter_MembersInjector() {
  }

  /**
   * The annotation names the field this method sets.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MasterInfoPresenter.mErrorHandler")
  public static void injectErrorHandler(MasterInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
