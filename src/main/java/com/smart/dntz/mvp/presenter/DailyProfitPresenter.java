/*
 * Presenter of the daily profit ranking. One request fetches the whole day; on success the view
 * gets the rows as a fresh list and then the full result for its other fields, and on failure
 * onLoadFailed.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.DailyProfitResult;

import javax.inject.Inject;

import contracts.DailyProfitContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DailyProfitPresenter extends BasePresenter<DailyProfitContract.Model,
        DailyProfitContract.DailyProfitView<DailyProfitResult.DailyProfitBean>> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public DailyProfitPresenter(DailyProfitContract.Model model,
                                DailyProfitContract.DailyProfitView<DailyProfitResult.DailyProfitBean> rootView) {
        super(model, rootView);
    }

    // The whole ranking of the day: the rows go to the list, the result to the view.
    public void requestDailyProfit() {
        Requests.run(this, mErrorHandler, mModel.getTopProfitList(), result -> {
            // A null result still reaches both callbacks, with a null list.
            mRootView.onDataLoaded(false, result == null ? null : result.getList());
            mRootView.onDailyProfitLoaded(result);
        }, mRootView::onLoadFailed);
    }
}
