/*
 * Presenter of the financial events for one date. The date string goes to the model unchanged, the
 * answer replaces the whole list because loadMore is always false, and a failed request calls
 * onLoadFailed.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.FinancialEventBean;
import com.smart.dntz.mvp.contract.FinancialEventContract;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FinancialEventPresenter extends BasePresenter<FinancialEventContract.Model, FinancialEventContract.View<FinancialEventBean>> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public FinancialEventPresenter(FinancialEventContract.Model model, FinancialEventContract.View<FinancialEventBean> rootView) {
        super(model, rootView);
    }

    public void requestFinancialEvents(String date) {
        Requests.run(this, mErrorHandler, mModel.getFinancialEvents(date), list -> mRootView.onDataLoaded(false, list), () -> mRootView.onLoadFailed());
    }
}
