/*
 * Injects a TradeFragment from three providers, one for each member. On every injectMembers call
 * it takes a presenter for the base-class field, another for mTradePresenter, and a
 * PollingHoldPositionTask for mPollingHoldPositionTask, in that order. create builds the injector,
 * and the two static helpers write the fields one by one.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.TradePresenter;
import com.smart.dntz.task.PollingHoldPositionTask;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills three members in this order: the base-class presenter through injectMPresenter, then mTradePresenter,
 * then mPollingHoldPositionTask. The two presenter providers may give different instances.
 */
@dagger.internal.DaggerGenerated
public final class TradeFragmentInjector implements dagger.MembersInjector<TradeFragment> {
  /**
   * Supplies the presenter for the base-class field.
   */
  private final Provider<TradePresenter> presenterProvider;

  /**
   * Supplies mTradePresenter.
   */
  private final Provider<TradePresenter> tradePresenterProvider;

  /**
   * Supplies the polling task that is written to mPollingHoldPositionTask.
   */
  private final Provider<PollingHoldPositionTask> pollingTaskProvider;

  public TradeFragmentInjector(Provider<TradePresenter> presenterProvider,
      Provider<TradePresenter> tradePresenterProvider,
      Provider<PollingHoldPositionTask> pollingTaskProvider) {
    this.presenterProvider = presenterProvider;
    this.tradePresenterProvider = tradePresenterProvider;
    this.pollingTaskProvider = pollingTaskProvider;
  }

  public static dagger.MembersInjector<TradeFragment> create(
      Provider<TradePresenter> presenterProvider,
      Provider<TradePresenter> tradePresenterProvider,
      Provider<PollingHoldPositionTask> pollingTaskProvider) {
    return new TradeFragmentInjector(presenterProvider, tradePresenterProvider, pollingTaskProvider);
  }

  @Override
  public void injectMembers(TradeFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectTradePresenter(instance, tradePresenterProvider.get());
    // The polling task is written last, after both presenter fields are set.
    injectPollingTask(instance, pollingTaskProvider.get());
  }

  /**
   * The annotation records which field this helper writes.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeFragment.mTradePresenter")
  public static void injectTradePresenter(TradeFragment instance, TradePresenter tradePresenter) {
    instance.mTradePresenter = tradePresenter;
  }

  /**
   * The annotation records which field this helper writes.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeFragment.mPollingHoldPositionTask")
  public static void injectPollingTask(TradeFragment instance,
      PollingHoldPositionTask pollingTask) {
    instance.mPollingHoldPositionTask = pollingTask;
  }
}
