/*
 * Builds a WithdrawPresenter from its model and view through one static method, and the class has
 * no instances.
 */
package com.smart.dntz.mvp.presenter;

import contract.WithdrawContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WithdrawPresenter_Factory {
    private WithdrawPresenter_Factory() {
    }

    public static WithdrawPresenter newInstance(WithdrawContract.Model model, WithdrawContract.View rootView) {
        return new WithdrawPresenter(model, rootView);
    }
}
