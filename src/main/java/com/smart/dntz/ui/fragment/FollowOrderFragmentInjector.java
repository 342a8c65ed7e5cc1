/*
 * Injects a FollowOrderFragment. Each injectMembers call pulls one presenter from each of its two
 * providers and writes them to the base-class field and then to orderPresenter. The static create
 * factory builds the injector, and injectPresenter writes the field directly.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.FollowOrderPresenter;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the presenter twice: first the base-class one through injectMPresenter, then orderPresenter from the
 * second provider. The two providers may hand out different instances.
 */
@dagger.internal.DaggerGenerated
public final class FollowOrderFragmentInjector implements dagger.MembersInjector<FollowOrderFragment> {
  /**
   * Source of the presenter for the base-class field.
   */
  private final Provider<FollowOrderPresenter> presenterProvider;

  /**
   * Source of orderPresenter, which the fragment's own methods use.
   */
  private final Provider<FollowOrderPresenter> backupPresenterProvider;

  public FollowOrderFragmentInjector(Provider<FollowOrderPresenter> presenterProvider,
      Provider<FollowOrderPresenter> backupPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.backupPresenterProvider = backupPresenterProvider;
  }

  public static dagger.MembersInjector<FollowOrderFragment> create(
      Provider<FollowOrderPresenter> presenterProvider,
      Provider<FollowOrderPresenter> backupPresenterProvider) {
    return new FollowOrderFragmentInjector(presenterProvider, backupPresenterProvider);
  }

  @Override
  public void injectMembers(FollowOrderFragment instance) {
    // get() runs on every injection, so an unscoped provider creates a new presenter for each
    // fragment.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, backupPresenterProvider.get());
  }

  /**
   * The annotation records which field this helper writes.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FollowOrderFragment.orderPresenter")
  public static void injectPresenter(FollowOrderFragment instance, FollowOrderPresenter presenter) {
    instance.orderPresenter = presenter;
  }
}
