/*
 * Fetches the market channels for the quotation tab and gives them to the view. The request is
 * subscribed on an io thread and observed on the main thread, and its subscription goes to the
 * presenter's disposables. Failures reach only the injected RxErrorHandler, because onError is not
 * overridden and the view is never told.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.MarketChannelBean;

import contract.QuotationContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QuotationPresenter extends BasePresenter<QuotationContract.Model, QuotationContract.View> {
    /**
     * Injected after construction, and it must be set before requestChannels hands it to the
     * subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public QuotationPresenter(QuotationContract.Model model, QuotationContract.View rootView) {
        super(model, rootView);
    }

    /** Null data or a failure leaves the tab with its fixed pages. */
    public void requestChannels() {
        mModel.getHtMarketChannels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MarketChannelBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<List<MarketChannelBean>> result) {
                        // Only a null list is held back, so an empty list still reaches
                        // showChannels.
                        if (result.getData() != null) {
                            mRootView.showChannels(result.getData());
                        }
                    }
                });
    }
}
