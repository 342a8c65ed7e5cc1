/*
 * Injects a HtQuoListFragment from two HtQuotationListPresenter providers. Each injectMembers call
 * takes one value from each provider, passes the first to
 * BaseFragment_MembersInjector.injectMPresenter and assigns the second to
 * mHtQuotationListPresenter. The two are separate get() calls, so they share one object only if
 * the providers return it. create is a static shortcut for the constructor.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HtQuoListFragmentMembersInjector implements MembersInjector<HtQuoListFragment> {
  /**
   * Feeds the base-class presenter through injectMPresenter.
   */
  private final Provider<HtQuotationListPresenter> presenterProvider;

  /**
   * Feeds the fragment's mHtQuotationListPresenter field through injectHtQuotationListPresenter.
   */
  private final Provider<HtQuotationListPresenter> mHtQuotationListPresenterProvider;

  public HtQuoListFragmentMembersInjector(
      Provider<HtQuotationListPresenter> presenterProvider,
      Provider<HtQuotationListPresenter> mHtQuotationListPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mHtQuotationListPresenterProvider = mHtQuotationListPresenterProvider;
  }

  /**
   * Builds the same injector as the constructor and returns it typed as MembersInjector.
   */
  public static MembersInjector<HtQuoListFragment> create(
      Provider<HtQuotationListPresenter> presenterProvider,
      Provider<HtQuotationListPresenter> mHtQuotationListPresenterProvider) {
    return new HtQuoListFragmentMembersInjector(presenterProvider, mHtQuotationListPresenterProvider);
  }

  @Override
  public void injectMembers(HtQuoListFragment instance) {
    // The base-class presenter is written before the fragment's own field on every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectHtQuotationListPresenter(instance, mHtQuotationListPresenterProvider.get());
  }

  /**
   * The annotation names the field this writes. The method is static, so it works on any
   * HtQuoListFragment passed in.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HtQuoListFragment.mHtQuotationListPresenter")
  public static void injectHtQuotationListPresenter(HtQuoListFragment instance,
      HtQuotationListPresenter mHtQuotationListPresenter) {
    // The value is stored without a null check.
    instance.mHtQuotationListPresenter = mHtQuotationListPresenter;
  }
}
