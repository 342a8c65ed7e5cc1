/*
 * Holds two HomePresenter providers and calls get() on each exactly once per injectMembers call.
 * Whether the fragment's two presenter references end up as one object depends only on what those
 * providers return, because nothing here makes them share an instance. create builds the same
 * injector as the constructor and returns it typed as MembersInjector.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.HomePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

/**
 * Fills a HomeFragment from two providers of the same presenter type. One feeds injectMPresenter and the
 * other feeds the mHomePresenter field.
 */
@DaggerGenerated
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Its value goes to the base-class presenter through injectMPresenter.
   */
  private final Provider<HomePresenter> presenterProvider;

  /**
   * Its value is written by injectHomePresenter into HomeFragment.mHomePresenter.
   */
  private final Provider<HomePresenter> mHomePresenterProvider;

  public HomeFragmentMembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<HomePresenter> mHomePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> presenterProvider, Provider<HomePresenter> mHomePresenterProvider) {
    return new HomeFragmentMembersInjector(presenterProvider, mHomePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base-class write comes first and the field write second, on every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectHomePresenter(instance, mHomePresenterProvider.get());
  }

  /**
   * The annotation names the field this method writes. Being public and static, it can set that
   * field without an injector instance.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HomeFragment.mHomePresenter")
  public static void injectHomePresenter(HomeFragment instance, HomePresenter mHomePresenter) {
    // The value is stored as given, with no null check.
    instance.mHomePresenter = mHomePresenter;
  }
}
