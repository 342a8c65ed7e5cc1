/*
 * Injects a MinePendingOrderFragment. Each injectMembers call takes one presenter from each of its
 * two providers and writes them to the base-class field and then to orderPresenter. create builds
 * the injector, and injectPresenter sets the field on its own.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the presenter twice: first the base-class one through injectMPresenter, then orderPresenter from a
 * separate provider. The two instances need not be the same.
 */
@dagger.internal.DaggerGenerated
public final class MinePendingOrderFragmentInjector implements dagger.MembersInjector<MinePendingOrderFragment> {
  /**
   * Supplies the presenter for the base-class field.
   */
  private final Provider<MinePendingOrderPresenter> presenterProvider;

  /**
   * Supplies orderPresenter, which the fragment uses for loading, cancelling and modifying orders.
   */
  private final Provider<MinePendingOrderPresenter> backupPresenterProvider;

  public MinePendingOrderFragmentInjector(Provider<MinePendingOrderPresenter> presenterProvider,
      Provider<MinePendingOrderPresenter> backupPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.backupPresenterProvider = backupPresenterProvider;
  }

  public static dagger.MembersInjector<MinePendingOrderFragment> create(
      Provider<MinePendingOrderPresenter> presenterProvider,
      Provider<MinePendingOrderPresenter> backupPresenterProvider) {
    return new MinePendingOrderFragmentInjector(presenterProvider, backupPresenterProvider);
  }

  @Override
  public void injectMembers(MinePendingOrderFragment instance) {
    // Each provider's get() runs on every injection, so an unscoped provider gives each fragment a
    // new presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, backupPresenterProvider.get());
  }

  /**
   * The annotation records which field this helper writes.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MinePendingOrderFragment.orderPresenter")
  public static void injectPresenter(MinePendingOrderFragment instance,
      MinePendingOrderPresenter presenter) {
    instance.orderPresenter = presenter;
  }
}
