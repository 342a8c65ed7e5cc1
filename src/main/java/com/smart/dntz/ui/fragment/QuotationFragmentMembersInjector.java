/*
 * Each injectMembers call takes one value from each of two QuotationPresenter providers and writes
 * both into the given QuotationFragment, one through the base-class helper and one directly into
 * mQuotationPresenter. Because the two come from separate get() calls, only the providers decide
 * whether they are the same object. The constructor and create build the same injector, and it
 * keeps no state besides the two providers.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.QuotationPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

/**
 * Injects a QuotationFragment from two providers of the same presenter type. One feeds injectMPresenter and
 * the other feeds mQuotationPresenter.
 */
@DaggerGenerated
public final class QuotationFragmentMembersInjector implements MembersInjector<QuotationFragment> {
  /**
   * Its value reaches the base class through BaseFragment_MembersInjector.injectMPresenter.
   */
  private final Provider<QuotationPresenter> presenterProvider;

  /**
   * Its value is assigned to QuotationFragment.mQuotationPresenter by injectQuotationPresenter.
   */
  private final Provider<QuotationPresenter> mQuotationPresenterProvider;

  public QuotationFragmentMembersInjector(Provider<QuotationPresenter> presenterProvider,
      Provider<QuotationPresenter> mQuotationPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mQuotationPresenterProvider = mQuotationPresenterProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds, typed as
   * MembersInjector.
   */
  public static MembersInjector<QuotationFragment> create(
      Provider<QuotationPresenter> presenterProvider,
      Provider<QuotationPresenter> mQuotationPresenterProvider) {
    return new QuotationFragmentMembersInjector(presenterProvider, mQuotationPresenterProvider);
  }

  @Override
  public void injectMembers(QuotationFragment instance) {
    // On every injection, injectMPresenter runs first and the field write follows.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectQuotationPresenter(instance, mQuotationPresenterProvider.get());
  }

  /**
   * The annotation names the field this method writes. As a public static method it can set that
   * field on any QuotationFragment without an injector.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuotationFragment.mQuotationPresenter")
  public static void injectQuotationPresenter(QuotationFragment instance,
      QuotationPresenter mQuotationPresenter) {
    // Stores the value as given, with no null check.
    instance.mQuotationPresenter = mQuotationPresenter;
  }
}
