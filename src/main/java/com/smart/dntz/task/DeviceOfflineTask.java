/*
 * Tells the server this device is going offline with one fire-and-forget API call and logs the
 * outcome. A second call while the disposable from the first still reports itself live is ignored.
 * Success and failure are both only logged; the failure also passes through the injected
 * RxErrorHandler.
 */
package com.smart.dntz.task;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.App;
import com.smart.dntz.R;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DeviceOfflineTask {
    private IRepositoryManager serviceManager;
    private RxErrorHandler errorHandler;
    private Disposable subscription;

    @Inject
    public DeviceOfflineTask(IRepositoryManager serviceManager, RxErrorHandler errorHandler) {
        this.serviceManager = serviceManager;
        this.errorHandler = errorHandler;
    }

    /**
     * There is no retry and no cancel method, so the stored disposable serves only the
     * duplicate-call guard.
     */
    public void requestDeviceOffline() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        serviceManager.obtainRetrofitService(ApiService.class)
                .setOffline()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {

                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                        // The super call keeps ErrorHandleSubscriber's own onSubscribe handling
                        // before the handle is stored.
                        super.onSubscribe(d);
                        subscription = d;
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<Object> objectResultBean) {
                        // The response body is not inspected; any emitted result counts as success
                        // and is only logged.
                        com.orhanobut.logger.Logger.d(App.getInstance().getString(R.string.device_offline_successfully));
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        // super.onError hands the error to RxErrorHandler before the failure
                        // message is logged.
                        super.onError(e);
                        com.orhanobut.logger.Logger.d(App.getInstance().getString(R.string.device_offline_failure));
                    }
                });
    }

}
