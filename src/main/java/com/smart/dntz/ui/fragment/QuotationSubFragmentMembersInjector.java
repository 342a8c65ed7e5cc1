/*
 * Injects a QuotationSubFragment from three providers: two of QuotationListPresenter and one of
 * PollingHoldPositionTask. Each injectMembers call invokes get() once on every provider. It hands
 * the first presenter to the base class and writes the second presenter and the task into the
 * fragment's own fields. Whether the two presenter references are one object, and whether the task
 * is new on each injection, depends only on the providers. create returns the same injector the
 * constructor builds.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.task.PollingHoldPositionTask;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class QuotationSubFragmentMembersInjector implements MembersInjector<QuotationSubFragment> {
  /**
   * Feeds the base-class presenter through BaseFragment_MembersInjector.injectMPresenter.
   */
  private final Provider<QuotationListPresenter> presenterProvider;

  /**
   * Feeds QuotationSubFragment.mQuotationListPresenter through injectQuotationListPresenter.
   */
  private final Provider<QuotationListPresenter> mQuotationListPresenterProvider;

  /**
   * Feeds QuotationSubFragment.mPollingHoldPositionTask through injectPollingHoldPositionTask.
   */
  private final Provider<PollingHoldPositionTask> mPollingHoldPositionTaskProvider;

  public QuotationSubFragmentMembersInjector(Provider<QuotationListPresenter> presenterProvider,
      Provider<QuotationListPresenter> mQuotationListPresenterProvider,
      Provider<PollingHoldPositionTask> mPollingHoldPositionTaskProvider) {
    this.presenterProvider = presenterProvider;
    this.mQuotationListPresenterProvider = mQuotationListPresenterProvider;
    this.mPollingHoldPositionTaskProvider = mPollingHoldPositionTaskProvider;
  }

  /**
   * Static factory, equal to the constructor, that takes the three providers in the same order.
   */
  public static MembersInjector<QuotationSubFragment> create(
      Provider<QuotationListPresenter> presenterProvider,
      Provider<QuotationListPresenter> mQuotationListPresenterProvider,
      Provider<PollingHoldPositionTask> mPollingHoldPositionTaskProvider) {
    return new QuotationSubFragmentMembersInjector(
        presenterProvider, mQuotationListPresenterProvider, mPollingHoldPositionTaskProvider);
  }

  @Override
  public void injectMembers(QuotationSubFragment instance) {
    // The order is fixed: injectMPresenter first, then the presenter field, then the task field.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectQuotationListPresenter(instance, mQuotationListPresenterProvider.get());
    injectPollingHoldPositionTask(instance, mPollingHoldPositionTaskProvider.get());
  }

  /**
   * The annotation names the presenter field this writes. Being static, the method sets it on any
   * instance passed in, with no null check.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuotationSubFragment.mQuotationListPresenter")
  public static void injectQuotationListPresenter(QuotationSubFragment instance,
      QuotationListPresenter mQuotationListPresenter) {
    instance.mQuotationListPresenter = mQuotationListPresenter;
  }

  /**
   * The annotation names the task field this writes. It is static like the presenter setter and
   * stores the value as given.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuotationSubFragment.mPollingHoldPositionTask")
  public static void injectPollingHoldPositionTask(QuotationSubFragment instance,
      PollingHoldPositionTask mPollingHoldPositionTask) {
    // Only the reference is assigned here, and nothing in this class starts or stops the task.
    instance.mPollingHoldPositionTask = mPollingHoldPositionTask;
  }
}
