/*
 * Injects the presenter fields of a HangOrderRecordFragment from two providers of the same
 * presenter type. injectMembers writes the base class presenter first, then
 * mHangOrderRecordPresenter, calling each provider's get() at that moment. The two writes may get
 * the same object or different ones, as the providers decide. create builds an injector from the
 * two providers.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class HangOrderRecordFragmentMembersInjector implements MembersInjector<HangOrderRecordFragment> {
  private final Provider<HangOrderRecordPresenter> basePresenterProvider;

  private final Provider<HangOrderRecordPresenter> presenterProvider;

  public HangOrderRecordFragmentMembersInjector(
      Provider<HangOrderRecordPresenter> basePresenterProvider,
      Provider<HangOrderRecordPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HangOrderRecordFragment> create(
      Provider<HangOrderRecordPresenter> basePresenterProvider,
      Provider<HangOrderRecordPresenter> presenterProvider) {
    return new HangOrderRecordFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HangOrderRecordFragment.mHangOrderRecordPresenter")
  public static void injectHangOrderRecordPresenter(HangOrderRecordFragment instance,
      HangOrderRecordPresenter hangOrderRecordPresenter) {
    // This is a plain field write, which works because the field is public in the fragment.
    instance.mHangOrderRecordPresenter = hangOrderRecordPresenter;
  }

  @Override
  public void injectMembers(HangOrderRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // presenterProvider, not basePresenterProvider, supplies the fragment's own field.
    injectHangOrderRecordPresenter(instance, presenterProvider.get());
  }
}
