/*
 * Loads pages of the user's pending orders and cancels one order by its hungId, reporting each
 * result to the view.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import contract.MinePendingOrderContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MinePendingOrderPresenter extends BasePresenter<MinePendingOrderContract.Model,
        MinePendingOrderContract.MinePendingOrderView> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public MinePendingOrderPresenter(MinePendingOrderContract.Model model, MinePendingOrderContract.MinePendingOrderView rootView) {
        super(model, rootView);
    }

    public void requestPendingOrders(int pageSize, int page) {
        // The body comes from Requests.page with the size and page number. The view's flag is true
        // only when page is above 1, so page 1 gives false and page 2 gives true.
        Requests.run(this, mErrorHandler, mModel.getHungOrderList(Requests.page(pageSize, page)),
                result -> mRootView.onDataLoaded(page > 1, result.getList()), mRootView::onLoadFailed);
    }

    public void cancelPendingOrder(String hungId) {
        Requests.act(this, mErrorHandler, mRootView, mModel.cancelHungOrder(hungId), () -> mRootView.onPendingOrderCancelled(hungId));
    }
}
