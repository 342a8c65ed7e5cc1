/*
 * Holds two presenter providers and writes their values into a TradeOrderRecordFragment when
 * injectMembers runs. The order is fixed: the base class field first, then orderRecordPresenter.
 * The constructor and create take the providers in the same order, base provider first.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the inherited presenter and the fragment's own orderRecordPresenter. Both are
 * TradeOrderRecordPresenter.
 */
@dagger.internal.DaggerGenerated
public final class TradeOrderRecordFragmentMembersInjector implements MembersInjector<TradeOrderRecordFragment> {
  /**
   * Read only inside injectMembers, once for each injection.
   */
  private final Provider<TradeOrderRecordPresenter> basePresenterProvider;

  private final Provider<TradeOrderRecordPresenter> presenterProvider;

  public TradeOrderRecordFragmentMembersInjector(
      Provider<TradeOrderRecordPresenter> basePresenterProvider,
      Provider<TradeOrderRecordPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradeOrderRecordFragment> create(
      Provider<TradeOrderRecordPresenter> basePresenterProvider,
      Provider<TradeOrderRecordPresenter> presenterProvider) {
    return new TradeOrderRecordFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  /**
   * The method name and the target field name differ. The annotation is what ties this method to
   * orderRecordPresenter.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeOrderRecordFragment.orderRecordPresenter")
  public static void injectTradeOrderRecordPresenter(TradeOrderRecordFragment instance,
      TradeOrderRecordPresenter tradeOrderRecordPresenter) {
    instance.orderRecordPresenter = tradeOrderRecordPresenter;
  }

  @Override
  public void injectMembers(TradeOrderRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Each call to injectMembers fetches values from both providers again. Whether those are new
    // objects depends on the providers.
    injectTradeOrderRecordPresenter(instance, presenterProvider.get());
  }
}
