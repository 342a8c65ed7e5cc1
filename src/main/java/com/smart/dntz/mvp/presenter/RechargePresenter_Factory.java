/*
 * Builds a RechargePresenter from its model and view through one static method, and the class has
 * no instances.
 */
package com.smart.dntz.mvp.presenter;

import contract.RechargeContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RechargePresenter_Factory {
    private RechargePresenter_Factory() {
    }

    public static RechargePresenter newInstance(RechargeContract.Model model, RechargeContract.View rootView) {
        return new RechargePresenter(model, rootView);
    }
}
