package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.TradePresenter;
import com.smart.dntz.task.PollingHoldPositionTask;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills three members in this order: the base-class presenter through f_2.b, then mTradePresenter,
 * then mTaskScheduler. The two presenter providers may give different instances.
 */
@dagger.internal.e_2
public final class TradeFragmentInjector implements z3.g_2<TradeFragment> {
  private final Provider<TradePresenter> presenterProvider;

  private final Provider<TradePresenter> tradePresenterProvider;

  private final Provider<PollingHoldPositionTask> pollingTaskProvider;

  public TradeFragmentInjector(Provider<TradePresenter> presenterProvider,
      Provider<TradePresenter> tradePresenterProvider,
      Provider<PollingHoldPositionTask> pollingTaskProvider) {
    this.presenterProvider = presenterProvider;
    this.tradePresenterProvider = tradePresenterProvider;
    this.pollingTaskProvider = pollingTaskProvider;
  }

  public static z3.g_2<TradeFragment> create(
      Provider<TradePresenter> presenterProvider,
      Provider<TradePresenter> tradePresenterProvider,
      Provider<PollingHoldPositionTask> pollingTaskProvider) {
    return new TradeFragmentInjector(presenterProvider, tradePresenterProvider, pollingTaskProvider);
  }

  /**
   * Each provider is asked once per injection, so every call gets the instances current at that
   * time.
   */
  @Override
  public void injectMembers(TradeFragment instance) {
    com.jess.arms.base.f_2.b(instance, presenterProvider.get());
    injectTradePresenter(instance, tradePresenterProvider.get());
    injectPollingTask(instance, pollingTaskProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeFragment.tradePresenter")
  public static void injectTradePresenter(TradeFragment instance, TradePresenter tradePresenter) {
    instance.mTradePresenter = tradePresenter;
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeFragment.mPollingHoldPositionTask")
  public static void injectPollingTask(TradeFragment instance,
      PollingHoldPositionTask pollingTask) {
    // The polling task is stored in a field named mTaskScheduler.
    instance.mTaskScheduler = pollingTask;
  }
}
