/*
 * Presenter of the fast trade quote list: one request fetches every commodity quote and hands the
 * list to the view, or reports a failed load.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import contracts.FastTradeContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FastTradePresenter extends BasePresenter<FastTradeContract.Model, FastTradeContract.FastTradeView> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public FastTradePresenter(FastTradeContract.Model model, FastTradeContract.FastTradeView rootView) {
        super(model, rootView);
    }

    // The whole list at once: every request replaces the shown quotes.
    public void requestCommodityPrices() {
        // The failure callback is a method reference, so mRootView is read when this line runs,
        // not when the request fails.
        Requests.run(this, mErrorHandler, mModel.getCommodityQuotationList(), list -> mRootView.onDataLoaded(false, list), mRootView::onLoadFailed);
    }
}
