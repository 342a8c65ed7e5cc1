/*
 * Loads the latest market quotation prices from the API and hands them to PriceManager.
 * requestPrices issues the call unless the disposable from an earlier one still reports itself
 * live, and retries every failure after 5 seconds without limit. The result is delivered on the
 * main thread. cancelRequest disposes the request, which also stops further retries, and clears
 * the handle.
 */
package com.smart.dntz.task;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.PriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.manager.PriceManager;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 报价更新
 */
public class PriceTask {

    private IRepositoryManager serviceManager;
    private RxErrorHandler errorHandler;
    private Disposable subscription;
    /**
     * Pause between a failed request and its retry.
     */
    private static final int RETRY_DELAY_SECONDS = 5;

    @Inject
    public PriceTask(IRepositoryManager serviceManager, RxErrorHandler errorHandler) {
        this.serviceManager = serviceManager;
        this.errorHandler = errorHandler;
    }

    public void requestPrices() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        // retryWhen turns each error into a 5 s delayed resubscription, so a failure at t=0 is
        // retried at t=5, then t=10, and so on. Request errors therefore never reach
        // RxErrorHandler; the stream ends only on success or through cancelRequest.
        serviceManager.obtainRetrofitService(ApiService.class)
                .getMarketQuotation()
                .retryWhen(errors -> errors.delay(RETRY_DELAY_SECONDS, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<PriceBean>>>(errorHandler) {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<List<PriceBean>> listResultBean) {
                        // Prices arrive on the main thread; a response without data leaves the
                        // prices already held by PriceManager unchanged.
                        List<PriceBean> priceBeans = listResultBean.getData();
                        if (priceBeans == null) {
                            return;
                        }
                        PriceManager.getInstance().updatePrices(priceBeans);
                    }

                });
    }

    public void cancelRequest() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }
}
