/*
 * Dagger members injector for MessageCenterDetailFragment that takes two presenter providers.
 * injectMembers hands the first provider's instance to the base fragment's presenter field via
 * BaseFragment_MembersInjector. It then passes the second provider's instance to injectPresenter,
 * which writes the fragment's presenter field. Each provider's get() is called separately, so the
 * two fields share one object only if the providers are scoped to return the same instance.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterDetailFragment_MembersInjector implements MembersInjector<MessageCenterDetailFragment> {
  private final Provider<MessageCenterDetailPresenter> presenterProvider;

  private final Provider<MessageCenterDetailPresenter> secondPresenterProvider;

  public MessageCenterDetailFragment_MembersInjector(Provider<MessageCenterDetailPresenter> presenterProvider,
      Provider<MessageCenterDetailPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<MessageCenterDetailFragment> create(
      Provider<MessageCenterDetailPresenter> presenterProvider,
      Provider<MessageCenterDetailPresenter> secondPresenterProvider) {
    return new MessageCenterDetailFragment_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterDetailFragment instance) {
    // Order matters only in that the base field is set before the subclass field, and both are set
    // before the fragment uses either.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  /**
   * Writes the fragment's own presenter field directly, so that field must be visible from this
   * package.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MessageCenterDetailFragment.presenter")
  public static void injectPresenter(MessageCenterDetailFragment instance,
      MessageCenterDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
