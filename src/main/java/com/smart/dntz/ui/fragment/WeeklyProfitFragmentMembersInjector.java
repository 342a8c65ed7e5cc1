/*
 * Injects the presenter fields of a WeeklyProfitFragment: the base class presenter and then
 * mWeeklyProfitPresenter, each read from its own provider when injectMembers runs. The constructor
 * and create take the base provider first. Providers are asked for values only at injection time,
 * not when the injector is built.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class WeeklyProfitFragmentMembersInjector implements MembersInjector<WeeklyProfitFragment> {
  private final Provider<WeeklyProfitPresenter> basePresenterProvider;

  private final Provider<WeeklyProfitPresenter> presenterProvider;

  public WeeklyProfitFragmentMembersInjector(Provider<WeeklyProfitPresenter> basePresenterProvider,
      Provider<WeeklyProfitPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeeklyProfitFragment> create(
      Provider<WeeklyProfitPresenter> basePresenterProvider,
      Provider<WeeklyProfitPresenter> presenterProvider) {
    return new WeeklyProfitFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.WeeklyProfitFragment.mWeeklyProfitPresenter")
  public static void injectWeeklyProfitPresenter(WeeklyProfitFragment instance,
      WeeklyProfitPresenter weeklyProfitPresenter) {
    // Assigns the public field directly. WeeklyProfitFragment.requestPage calls the presenter
    // through this field.
    instance.mWeeklyProfitPresenter = weeklyProfitPresenter;
  }

  @Override
  public void injectMembers(WeeklyProfitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Until this line has run, requestPage has no presenter to call.
    injectWeeklyProfitPresenter(instance, presenterProvider.get());
  }
}
