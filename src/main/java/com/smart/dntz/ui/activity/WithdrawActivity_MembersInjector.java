/*
 * Dagger's field injector for WithdrawActivity: injectPresenter assigns the presenter directly to
 * mWithdrawPresenter, which must stay non-private for this assignment to compile.
 */
package com.smart.dntz.ui.activity;

import com.smart.dntz.mvp.presenter.WithdrawPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class WithdrawActivity_MembersInjector {
    private WithdrawActivity_MembersInjector() {
    }

    @InjectedFieldSignature("com.smart.dntz.ui.activity.WithdrawActivity.mWithdrawPresenter")
    public static void injectPresenter(WithdrawActivity instance, WithdrawPresenter presenter) {
        instance.mWithdrawPresenter = presenter;
    }
}
