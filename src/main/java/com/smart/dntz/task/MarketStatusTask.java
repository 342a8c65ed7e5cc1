/*
 * Polls the status of all markets from the API every 60 seconds and pushes each non-null result to
 * MarketStatusManager. startPolling starts one polling stream unless the disposable from an
 * earlier one still reports itself live, and cancelPolling disposes it and clears the handle.
 * Request errors never end the stream: it resubscribes after a delay, so polling continues until
 * cancelPolling is called.
 */
package com.smart.dntz.task;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.manager.MarketStatusManager;

import app.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 市场状态轮询
 */
public class MarketStatusTask {

    private IRepositoryManager serviceManager;
    private RxErrorHandler errorHandler;
    private Disposable subscription;
    /**
     * Used both as the polling period and as the pause after a failed request before polling
     * restarts.
     */
    private static final int POLL_INTERVAL_SECONDS = 60;

    @Inject
    public MarketStatusTask(IRepositoryManager serviceManager, RxErrorHandler errorHandler) {
        this.serviceManager = serviceManager;
        this.errorHandler = errorHandler;
    }

    public void startPolling() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }

        // The service instance is obtained once and reused for every tick of this polling stream.
        ApiService api = serviceManager.obtainRetrofitService(ApiService.class);

        // The first tick fires at once, then every 60 s. On an error, retryWhen waits 60 s and
        // resubscribes, which restarts interval at tick 0: a failure at t=0 gives a fresh request
        // at t=60, then t=120. Because errors are absorbed, onError is not reached for request
        // failures. flatMap does not wait for one request to finish before starting the next, so
        // slow responses can overlap.
        Observable.interval(0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap(tick -> api.getAllMarketStatus())
                .retryWhen(errors -> errors.delay(POLL_INTERVAL_SECONDS, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())  // 在IO线程处理数据，避免在主线程阻塞
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MarketStatusBean>>>(errorHandler) {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<List<MarketStatusBean>> listResultBean) {
                        // Results are handled on an IO thread, not the main thread, so
                        // MarketStatusManager is called from a background thread.
                        List<MarketStatusBean> marketStatusBeans = listResultBean.getData();
                        if (marketStatusBeans == null) {
                            return;
                        }
                        //更新 市场状态
                        MarketStatusManager.getInstance().updateMarketStatus(marketStatusBeans);

                    }

                });
    }

    public void cancelPolling() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }
}
