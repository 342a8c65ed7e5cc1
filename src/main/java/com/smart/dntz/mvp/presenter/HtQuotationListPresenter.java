/*
 * Fetches the quotation list for one channel on an IO thread and delivers it on the main thread.
 * The list goes to the view, or the view is told of a failure. The subscription is registered with
 * the presenter, and the injected handler sees every error before the view does.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.HtContractPriceBean;

import com.jess.arms.mvp.BasePresenter;

import contract.HtQuotationListContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HtQuotationListPresenter extends BasePresenter<HtQuotationListContract.Model, HtQuotationListContract.View> {
    /**
     * Set by the members injector, and every subscriber below is built with it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public HtQuotationListPresenter(HtQuotationListContract.Model model, HtQuotationListContract.View rootView) {
        super(model, rootView);
    }

    /** The channel's quotes go to the view as page 1; a failure ends its refresh. */
    public void requestQuotationList(String channel) {
        mModel.getHtQuotationList(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<HtContractPriceBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adds the subscription to the presenter's disposables so the presenter
                        // can dispose it.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<List<HtContractPriceBean>> result) {
                        // The flag is always false here, so each response is handed over as a
                        // first page.
                        mRootView.onDataLoaded(false, result.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onLoadFailed();
                    }
                });
    }
}
