/*
 * Presenter of the hang order records. It builds the paging map with Requests.page, loads that
 * page from the model and hands its rows to the view, appending for pages after the first.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import contracts.HangOrderRecordContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HangOrderRecordPresenter extends BasePresenter<HangOrderRecordContract.Model,
        HangOrderRecordContract.HangOrderRecordView> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public HangOrderRecordPresenter(HangOrderRecordContract.Model model, HangOrderRecordContract.HangOrderRecordView rootView) {
        super(model, rootView);
    }

    public void requestHangOrderRecords(int pageSize, int pageNo) {
        // A failure goes to onLoadFailed, which is bound to the current view when this line runs.
        Requests.run(this, mErrorHandler, mModel.getHungOrderHistory(Requests.page(pageSize, pageNo)),
                page -> mRootView.onDataLoaded(pageNo > 1, page.getList()), mRootView::onLoadFailed);
    }
}
