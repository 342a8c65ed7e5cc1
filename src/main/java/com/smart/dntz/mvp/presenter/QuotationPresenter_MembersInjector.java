/*
 * Sets mErrorHandler on a QuotationPresenter after construction. The constructor leaves it unset,
 * so this must run before requestChannels reads the field.
 */
package com.smart.dntz.mvp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class QuotationPresenter_MembersInjector {
  private QuotationPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.QuotationPresenter.mErrorHandler")
  public static void injectErrorHandler(QuotationPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
