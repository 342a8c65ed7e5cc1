/*
 * Each call to injectMembers calls get() once on each of the two MasterInfoPresenter providers and
 * writes both values into the given MasterInfoFragment. Both writes finish before injectMembers
 * returns, so code that runs after injection can use either reference. The providers alone decide
 * whether the two references are one object. create returns the same injector the constructor
 * builds.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

/**
 * Injects a MasterInfoFragment from two providers of the same presenter type. One feeds injectMPresenter and
 * the other feeds mMasterInfoPresenter.
 */
@DaggerGenerated
public final class MasterInfoFragmentMembersInjector implements MembersInjector<MasterInfoFragment> {
  /**
   * Its value goes through BaseFragment_MembersInjector.injectMPresenter.
   */
  private final Provider<MasterInfoPresenter> presenterProvider;

  /**
   * Its value goes into MasterInfoFragment.mMasterInfoPresenter through injectMasterInfoPresenter.
   */
  private final Provider<MasterInfoPresenter> mMasterInfoPresenterProvider;

  public MasterInfoFragmentMembersInjector(Provider<MasterInfoPresenter> presenterProvider,
      Provider<MasterInfoPresenter> mMasterInfoPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mMasterInfoPresenterProvider = mMasterInfoPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor, that returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<MasterInfoFragment> create(
      Provider<MasterInfoPresenter> presenterProvider,
      Provider<MasterInfoPresenter> mMasterInfoPresenterProvider) {
    return new MasterInfoFragmentMembersInjector(presenterProvider, mMasterInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MasterInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // This runs after injectMPresenter on every injection.
    injectMasterInfoPresenter(instance, mMasterInfoPresenterProvider.get());
  }

  /**
   * The annotation names the one field this method writes. Being public and static, it needs no
   * injector instance.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MasterInfoFragment.mMasterInfoPresenter")
  public static void injectMasterInfoPresenter(MasterInfoFragment instance,
      MasterInfoPresenter mMasterInfoPresenter) {
    // Stores the value as given, with no null check.
    instance.mMasterInfoPresenter = mMasterInfoPresenter;
  }
}
