/*
 * Dagger members injector that fills two presenter fields on a FlowRecordFragment, one from each
 * provider. injectMembers first sets the base fragment's presenter through
 * BaseFragment_MembersInjector and then sets mFlowRecordPresenter through injectPresenter. Each
 * provider's get() is called separately, so whether both fields hold the same object depends on
 * how the providers are scoped.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FlowRecordPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FlowRecordFragment_MembersInjector implements MembersInjector<FlowRecordFragment> {
  private final Provider<FlowRecordPresenter> presenterProvider;

  private final Provider<FlowRecordPresenter> secondPresenterProvider;

  public FlowRecordFragment_MembersInjector(Provider<FlowRecordPresenter> presenterProvider,
      Provider<FlowRecordPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<FlowRecordFragment> create(
      Provider<FlowRecordPresenter> presenterProvider,
      Provider<FlowRecordPresenter> secondPresenterProvider) {
    return new FlowRecordFragment_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(FlowRecordFragment instance) {
    // Base-class field is injected first, then this fragment's own field.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  /**
   * The annotation records which field this static setter writes, and it is also callable directly
   * to set the field by hand.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FlowRecordFragment.mFlowRecordPresenter")
  public static void injectPresenter(FlowRecordFragment instance,
      FlowRecordPresenter presenter) {
    instance.mFlowRecordPresenter = presenter;
  }
}
