/*
 * Presenter of the financial data list. The whole list comes in one request and always replaces
 * what the view shows, since loadMore is passed as false; a failure calls onLoadFailed.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.FinDataBean;
import com.smart.dntz.mvp.contract.FinDataContract;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FinDataPresenter extends BasePresenter<FinDataContract.Model, FinDataContract.View<FinDataBean>> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public FinDataPresenter(FinDataContract.Model model, FinDataContract.View<FinDataBean> rootView) {
        super(model, rootView);
    }

    public void requestFinData() {
        Requests.run(this, mErrorHandler, mModel.getFinDataList(), list -> mRootView.onDataLoaded(false, list), () -> mRootView.onLoadFailed());
    }
}
