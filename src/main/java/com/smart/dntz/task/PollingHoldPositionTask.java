/*
 * Keeps HoldPositionManager's positions current by asking the api for them right away and then
 * every five seconds. start builds one interval chain and keeps its Disposable, which both blocks
 * a second chain and lets stop end this one. Ticks and requests run off the main thread, and
 * results are stored on the main thread. The api service is obtained afresh on each start from the
 * injected repository manager.
 */
package com.smart.dntz.task;

import cn.smart.base.net.bean.ListResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.manager.HoldPositionManager;

import app.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 持仓轮询: fetches the hold positions at once and then every 5 seconds into HoldPositionManager.
 */
public class PollingHoldPositionTask {

    private IRepositoryManager serviceManager;
    private RxErrorHandler errorHandler;
    /**
     * Set in onSubscribe and nulled by stop, and a value that is not disposed means polling is
     * running.
     */
    private Disposable subscription;
    private static final int POLL_INTERVAL_SECONDS = 5;

    @Inject
    public PollingHoldPositionTask(IRepositoryManager serviceManager, RxErrorHandler errorHandler) {
        this.serviceManager = serviceManager;
        this.errorHandler = errorHandler;
    }

    /** Does nothing while polling; after an error the polling starts again 5 seconds later. */
    public void start() {
        // A second start while polling is running returns here, so at most one chain exists.
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        ApiService api = serviceManager.obtainRetrofitService(ApiService.class);
        // flatMap starts a request on every tick without waiting for the previous one to finish.
        Observable.interval(0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap(tick -> api.getHoldPositions())
                .retryWhen(errors -> errors.delay(POLL_INTERVAL_SECONDS, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<ListResultBean<HoldPositionBean>>>(errorHandler) {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<ListResultBean<HoldPositionBean>> result) {
                        // An answer without data or without a list keeps the previous positions.
                        if (result.getData() != null && result.getData().getList() != null) {
                            HoldPositionManager.getInstance().setHoldPositions(result.getData().getList());
                        }
                    }
                });
    }

    public void stop() {
        // Calling stop twice, or before start, does nothing.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }
}
