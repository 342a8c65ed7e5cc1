/*
 * Injects two QuotationListPresenter values into a QuoListFragment. injectMembers sets the base
 * class presenter first, then mQuotationListPresenter, each taken from its own provider at call
 * time. create is a static factory that holds the same two providers.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class QuoListFragmentMembersInjector implements MembersInjector<QuoListFragment> {
  /**
   * Supplies the value that BaseFragment_MembersInjector.injectMPresenter stores in the base
   * class.
   */
  private final Provider<QuotationListPresenter> basePresenterProvider;

  private final Provider<QuotationListPresenter> presenterProvider;

  public QuoListFragmentMembersInjector(Provider<QuotationListPresenter> basePresenterProvider,
      Provider<QuotationListPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuoListFragment> create(
      Provider<QuotationListPresenter> basePresenterProvider,
      Provider<QuotationListPresenter> presenterProvider) {
    return new QuoListFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuoListFragment.mQuotationListPresenter")
  public static void injectPresenter(QuoListFragment instance, QuotationListPresenter presenter) {
    // This is a direct assignment, so mQuotationListPresenter must be accessible from this
    // package.
    instance.mQuotationListPresenter = presenter;
  }

  @Override
  public void injectMembers(QuoListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // This is the second write, so the base class presenter is already set when it runs.
    injectPresenter(instance, presenterProvider.get());
  }
}
