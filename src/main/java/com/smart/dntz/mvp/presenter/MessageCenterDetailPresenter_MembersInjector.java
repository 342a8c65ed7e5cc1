/*
 * Sets the package-private error handler of a MessageCenterDetailPresenter, which is why this
 * class is in the same package.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MessageCenterDetailPresenter_MembersInjector {
  private MessageCenterDetailPresenter_MembersInjector() {
  }

  /**
   * The annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter.mErrorHandler")
  public static void injectErrorHandler(MessageCenterDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
