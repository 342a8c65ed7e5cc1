/*
 * Sets the presenter fields of a NewsFragment. injectMembers fills the base class presenter from
 * basePresenterProvider, then mNewsPresenter from presenterProvider, fetching each value at call
 * time. create wraps the two providers in a new injector.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.NewsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class NewsFragmentMembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> basePresenterProvider;

  private final Provider<NewsPresenter> presenterProvider;

  public NewsFragmentMembersInjector(Provider<NewsPresenter> basePresenterProvider,
      Provider<NewsPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsPresenter> basePresenterProvider,
      Provider<NewsPresenter> presenterProvider) {
    return new NewsFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.NewsFragment.mNewsPresenter")
  public static void injectPresenter(NewsFragment instance, NewsPresenter presenter) {
    // The public mNewsPresenter field is written directly. The annotation names that exact field.
    instance.mNewsPresenter = presenter;
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // This write is what gives requestPage a non-null mNewsPresenter.
    injectPresenter(instance, presenterProvider.get());
  }
}
