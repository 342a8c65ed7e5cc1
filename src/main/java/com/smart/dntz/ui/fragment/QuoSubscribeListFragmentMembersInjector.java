/*
 * Sets the two QuotationListPresenter fields of a QuoSubscribeListFragment. injectMembers fills
 * the base class presenter first, then mQuotationListPresenter, calling get() on each provider as
 * it goes. The constructor and create take the base provider first and the field provider second.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class QuoSubscribeListFragmentMembersInjector implements MembersInjector<QuoSubscribeListFragment> {
  /**
   * Read only inside injectMembers, once for each injection.
   */
  private final Provider<QuotationListPresenter> basePresenterProvider;

  private final Provider<QuotationListPresenter> presenterProvider;

  public QuoSubscribeListFragmentMembersInjector(
      Provider<QuotationListPresenter> basePresenterProvider,
      Provider<QuotationListPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuoSubscribeListFragment> create(
      Provider<QuotationListPresenter> basePresenterProvider,
      Provider<QuotationListPresenter> presenterProvider) {
    return new QuoSubscribeListFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuoSubscribeListFragment.mQuotationListPresenter")
  public static void injectPresenter(QuoSubscribeListFragment instance,
      QuotationListPresenter presenter) {
    // The field is assigned directly, so it must stay reachable from this package.
    instance.mQuotationListPresenter = presenter;
  }

  @Override
  public void injectMembers(QuoSubscribeListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // The fragment's own field is set after the base class field.
    injectPresenter(instance, presenterProvider.get());
  }
}
