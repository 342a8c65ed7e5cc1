/*
 * Dagger members injector for RechargeFragment, built from two RechargePresenter providers.
 * injectMembers writes the base fragment's presenter through BaseFragment_MembersInjector, then
 * writes mRechargePresenter through the static injectPresenter. Each provider is queried on its
 * own, so whether the two fields point to one presenter depends on provider scope.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.RechargePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
  private final Provider<RechargePresenter> presenterProvider;

  private final Provider<RechargePresenter> secondPresenterProvider;

  public RechargeFragment_MembersInjector(Provider<RechargePresenter> presenterProvider,
      Provider<RechargePresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<RechargeFragment> create(
      Provider<RechargePresenter> presenterProvider,
      Provider<RechargePresenter> secondPresenterProvider) {
    return new RechargeFragment_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    // The base-class field is set before the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  /**
   * Static setter named by the annotation; it assigns mRechargePresenter directly.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.RechargeFragment.mRechargePresenter")
  public static void injectPresenter(RechargeFragment instance,
      RechargePresenter presenter) {
    instance.mRechargePresenter = presenter;
  }
}
