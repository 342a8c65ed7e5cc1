/*
 * Sets the package-private error handler of an HtQuotationListPresenter, which is why this class
 * shares that package.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HtQuotationListPresenter_MembersInjector {
  private HtQuotationListPresenter_MembersInjector() {
  }

  /**
   * The annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HtQuotationListPresenter.mErrorHandler")
  public static void injectErrorHandler(HtQuotationListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
