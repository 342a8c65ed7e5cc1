/*
 * Presenter of one financial data detail: it requests the entry by id and passes the answer
 * straight to showDetail, while a failure calls nothing on the view.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import contract.FinDataDetailContract;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FinDataDetailPresenter extends BasePresenter<FinDataDetailContract.Model, FinDataDetailContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public FinDataDetailPresenter(FinDataDetailContract.Model model, FinDataDetailContract.View rootView) {
        super(model, rootView);
    }

    public void requestDetail(int id) {
        Requests.run(this, mErrorHandler, mModel.getFinDataDetail(id), detail -> mRootView.showDetail(detail), () -> { });
    }
}
