/*
 * Injects a MineOrderFragment. Each injectMembers call takes one presenter from each provider and
 * writes them to the base-class field and then to orderPresenter. create builds the injector, and
 * injectPresenter lets callers set the field directly.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.MineOrderPresenter;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the presenter twice: first the base-class one through injectMPresenter, then orderPresenter from the
 * second provider. The two may be different instances.
 */
@dagger.internal.DaggerGenerated
public final class MineOrderFragmentInjector implements dagger.MembersInjector<MineOrderFragment> {
  /**
   * Supplies the presenter for the base-class field.
   */
  private final Provider<MineOrderPresenter> presenterProvider;

  /**
   * Supplies orderPresenter, which the fragment's own handlers call.
   */
  private final Provider<MineOrderPresenter> backupPresenterProvider;

  public MineOrderFragmentInjector(Provider<MineOrderPresenter> presenterProvider,
      Provider<MineOrderPresenter> backupPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.backupPresenterProvider = backupPresenterProvider;
  }

  public static dagger.MembersInjector<MineOrderFragment> create(
      Provider<MineOrderPresenter> presenterProvider,
      Provider<MineOrderPresenter> backupPresenterProvider) {
    return new MineOrderFragmentInjector(presenterProvider, backupPresenterProvider);
  }

  @Override
  public void injectMembers(MineOrderFragment instance) {
    // get() runs on each injection, so an unscoped provider creates a new presenter for every
    // fragment.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, backupPresenterProvider.get());
  }

  /**
   * The annotation records which field this helper writes.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MineOrderFragment.orderPresenter")
  public static void injectPresenter(MineOrderFragment instance, MineOrderPresenter presenter) {
    instance.orderPresenter = presenter;
  }
}
