/*
 * Presenter of a financial data detail screen. It asks the model for the entry with the given id
 * and passes the result to showDetail; on failure this presenter makes no call on the view.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import contract.FinancialDataDetailContract;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FinancialDataDetailPresenter extends BasePresenter<FinancialDataDetailContract.Model, FinancialDataDetailContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public FinancialDataDetailPresenter(FinancialDataDetailContract.Model model, FinancialDataDetailContract.View rootView) {
        super(model, rootView);
    }

    public void requestDetail(int id) {
        Requests.run(this, mErrorHandler, mModel.getFinancialDataDetail(id), detail -> mRootView.showDetail(detail), () -> { });
    }
}
