/*
 * Builds an HourlyDataPresenter from a model and a view, without filling in its injected fields.
 */
package com.smart.dntz.mvp.presenter;

import com.smart.dntz.mvp.contract.HourlyDataContract;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HourlyDataPresenterFactory {
    private HourlyDataPresenterFactory() {
    }

    /**
     * The raw View is passed where View<HourlyDataBean> is expected, which is an unchecked
     * conversion.
     */
    @SuppressWarnings("unchecked")
    public static HourlyDataPresenter create(HourlyDataContract.Model model, HourlyDataContract.View rootView) {
        return new HourlyDataPresenter(model, rootView);
    }
}
