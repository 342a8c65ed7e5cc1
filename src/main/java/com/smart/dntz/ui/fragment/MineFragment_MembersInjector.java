/*
 * Dagger members injector for MineFragment. injectMembers sets the base fragment's presenter from
 * the first provider and mMinePresenter from the second, through the static injectPresenter
 * setter. Because get() is called on each provider separately, the fields hold the same instance
 * only when the providers are scoped to share one.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MinePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  private final Provider<MinePresenter> secondPresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> presenterProvider,
      Provider<MinePresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider,
      Provider<MinePresenter> secondPresenterProvider) {
    return new MineFragment_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Base presenter field first, then the fragment's mMinePresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  /**
   * Direct field write, so mMinePresenter must not be private.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MineFragment.mMinePresenter")
  public static void injectPresenter(MineFragment instance, MinePresenter presenter) {
    instance.mMinePresenter = presenter;
  }
}
