/*
 * Injects the two presenter fields of a GainSquareFragment. injectMembers first sets the base
 * class presenter from basePresenterProvider, then sets mPresenter from presenterProvider. Each
 * value is fetched at that call. create is a static factory over the same two providers.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.GainSquarePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class GainSquareFragmentMembersInjector implements MembersInjector<GainSquareFragment> {
  private final Provider<GainSquarePresenter> basePresenterProvider;

  private final Provider<GainSquarePresenter> presenterProvider;

  public GainSquareFragmentMembersInjector(Provider<GainSquarePresenter> basePresenterProvider,
      Provider<GainSquarePresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GainSquareFragment> create(
      Provider<GainSquarePresenter> basePresenterProvider,
      Provider<GainSquarePresenter> presenterProvider) {
    return new GainSquareFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.GainSquareFragment.mPresenter")
  public static void injectPresenter(GainSquareFragment instance, GainSquarePresenter presenter) {
    instance.mPresenter = presenter;
  }

  @Override
  public void injectMembers(GainSquareFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // This runs after the base write, so mPresenter ends up holding presenterProvider's value.
    injectPresenter(instance, presenterProvider.get());
  }
}
