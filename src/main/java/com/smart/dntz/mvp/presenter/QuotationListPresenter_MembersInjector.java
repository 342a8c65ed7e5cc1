/*
 * Sets mErrorHandler on a QuotationListPresenter after it is built. The field stays null until
 * then, so this must run before requestQuotationList passes it to a subscriber.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class QuotationListPresenter_MembersInjector {
  private QuotationListPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.QuotationListPresenter.mErrorHandler")
  public static void injectErrorHandler(QuotationListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
