/*
 * Presenter of the financial data list for one date. The date string goes to the model unchanged,
 * so its format is whatever the model's call expects. The answer replaces the whole list, and a
 * failed request calls onLoadFailed.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.FinancialDataBean;
import com.smart.dntz.mvp.contract.FinancialDataContract;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FinancialDataPresenter extends BasePresenter<FinancialDataContract.Model, FinancialDataContract.View<FinancialDataBean>> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public FinancialDataPresenter(FinancialDataContract.Model model, FinancialDataContract.View<FinancialDataBean> rootView) {
        super(model, rootView);
    }

    public void requestFinancialData(String date) {
        Requests.run(this, mErrorHandler, mModel.getFinancialData(date), list -> mRootView.onDataLoaded(false, list), () -> mRootView.onLoadFailed());
    }
}
