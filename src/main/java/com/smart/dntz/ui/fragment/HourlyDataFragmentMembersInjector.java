/*
 * Injects a HourlyDataFragment from two HourlyDataPresenter providers. injectMembers sends the
 * first provider's value through BaseFragment_MembersInjector.injectMPresenter. It writes the
 * second straight into the fragment's public presenter field, which the InjectedFieldSignature
 * names. These come from separate get() calls, so the two references hold one object only if the
 * providers return the same one.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.HourlyDataPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HourlyDataFragmentMembersInjector implements MembersInjector<HourlyDataFragment> {
  /**
   * Supplies the presenter handed to the base-class injection.
   */
  private final Provider<HourlyDataPresenter> presenterProvider;

  /**
   * Supplies the value that injectHourlyDataPresenter stores in HourlyDataFragment.presenter, the
   * field requestPage calls.
   */
  private final Provider<HourlyDataPresenter> mHourlyDataPresenterProvider;

  public HourlyDataFragmentMembersInjector(
      Provider<HourlyDataPresenter> presenterProvider,
      Provider<HourlyDataPresenter> mHourlyDataPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mHourlyDataPresenterProvider = mHourlyDataPresenterProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as MembersInjector.
   */
  public static MembersInjector<HourlyDataFragment> create(
      Provider<HourlyDataPresenter> presenterProvider,
      Provider<HourlyDataPresenter> mHourlyDataPresenterProvider) {
    return new HourlyDataFragmentMembersInjector(presenterProvider, mHourlyDataPresenterProvider);
  }

  @Override
  public void injectMembers(HourlyDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // This runs after injectMPresenter, so the second provider's value is always written last.
    injectHourlyDataPresenter(instance, mHourlyDataPresenterProvider.get());
  }

  /**
   * The annotation names HourlyDataFragment.presenter as the target. Being static, the method
   * writes that field for any instance passed in, and stores a null value without a check.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HourlyDataFragment.presenter")
  public static void injectHourlyDataPresenter(HourlyDataFragment instance,
      HourlyDataPresenter mHourlyDataPresenter) {
    instance.presenter = mHourlyDataPresenter;
  }
}
