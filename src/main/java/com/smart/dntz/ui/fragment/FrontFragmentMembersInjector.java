/*
 * Fills the three presenter fields of a FrontFragment from three providers. injectMembers writes
 * the base class presenter first, then frontPresenter, then homePresenter. It asks each provider
 * for a value at that moment. The static create and the static inject methods let a component
 * build the injector, or set single fields, without holding an instance.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FrontPresenter;
import com.smart.dntz.mvp.presenter.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FrontFragmentMembersInjector implements MembersInjector<FrontFragment> {
  /**
   * Supplies the presenter kept in the base fragment class. It has the same type as
   * presenterProvider but is read separately, so the two fields get the same or different objects
   * as the providers decide.
   */
  private final Provider<FrontPresenter> basePresenterProvider;

  private final Provider<FrontPresenter> presenterProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  public FrontFragmentMembersInjector(Provider<FrontPresenter> basePresenterProvider,
      Provider<FrontPresenter> presenterProvider, Provider<HomePresenter> homePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<FrontFragment> create(
      Provider<FrontPresenter> basePresenterProvider,
      Provider<FrontPresenter> presenterProvider, Provider<HomePresenter> homePresenterProvider) {
    return new FrontFragmentMembersInjector(basePresenterProvider, presenterProvider, homePresenterProvider);
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FrontFragment.homePresenter")
  public static void injectHomePresenter(FrontFragment instance, HomePresenter homePresenter) {
    // Direct field write, so homePresenter must stay visible to this package.
    instance.homePresenter = homePresenter;
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FrontFragment.frontPresenter")
  public static void injectPresenter(FrontFragment instance, FrontPresenter presenter) {
    // This writes frontPresenter even though the method is named injectPresenter. The annotation
    // above it records the exact field.
    instance.frontPresenter = presenter;
  }

  @Override
  public void injectMembers(FrontFragment instance) {
    // Each get() call happens here, at injection time, not when the injector was built.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
  }
}
