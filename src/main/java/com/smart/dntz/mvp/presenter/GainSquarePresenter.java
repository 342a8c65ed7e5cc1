/*
 * Presenter of the gain square list. It sends the caller's paging body through the model and, on
 * either outcome, hides the view's loading indicator before giving it the rows or reporting the
 * failure.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.GainSquareBean;

import java.util.Map;
import javax.inject.Inject;

import contracts.GainSquareContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GainSquarePresenter extends BasePresenter<GainSquareContract.Model,
        GainSquareContract.GainSquareView<GainSquareBean>> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public GainSquarePresenter(GainSquareContract.Model model, GainSquareContract.GainSquareView<GainSquareBean> rootView) {
        super(model, rootView);
    }

    // body holds pageNo and pageSize; the view's loading ends with the answer.
    public void requestGainSquareList(Map<String, String> body) {
        // A missing pageNo is taken as a later page, so the rows are appended.
        boolean loadMore = !"1".equals(body.get("pageNo"));
        Requests.run(this, mErrorHandler, mModel.getGainSquareList(body), page -> {
            mRootView.hideLoading();
            mRootView.onDataLoaded(loadMore, page.getList());
        }, () -> {
            mRootView.hideLoading();
            mRootView.onLoadFailed();
        });
    }
}
