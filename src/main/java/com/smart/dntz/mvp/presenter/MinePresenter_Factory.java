/*
 * Creates a MinePresenter from a model and a view. Its error handler comes later from the members
 * injector.
 */
package com.smart.dntz.mvp.presenter;

import contract.MineContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenter_Factory {
    private MinePresenter_Factory() {
    }

    public static MinePresenter newInstance(MineContract.Model model, MineContract.MineView rootView) {
        return new MinePresenter(model, rootView);
    }
}
