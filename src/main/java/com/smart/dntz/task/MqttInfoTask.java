/*
 * Fetches the MQTT connection settings for the logged-in user, stores them in MqttManager and
 * connects when conditions allow. requestMqttInfo does nothing when no one is logged in or when
 * the disposable from an earlier request still reports itself live. Failures are retried every 5
 * seconds without limit, except an ApiException with code 402, which ends the request and reaches
 * RxErrorHandler. cancelRequest disposes the request, which also stops pending retries, and clears
 * the handle.
 */
package com.smart.dntz.task;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.exception.ApiException;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.App;
import com.smart.dntz.bean.MqttInfoBean;
import com.smart.dntz.manager.MqttManager;
import com.smart.dntz.manager.UserManager;

import app.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 获取mqtt配置信息
 */
public class MqttInfoTask {
    private IRepositoryManager serviceManager;
    private RxErrorHandler errorHandler;
    private Disposable subscription;
    /**
     * Pause before each retry of a failed request that is not a 402.
     */
    private static final int RETRY_DELAY_SECONDS = 5;

    @Inject
    public MqttInfoTask(IRepositoryManager serviceManager, RxErrorHandler errorHandler) {
        this.serviceManager = serviceManager;
        this.errorHandler = errorHandler;
    }

    public void requestMqttInfo() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        // Each failure is mapped either to an error, which ends the stream, or to a 5 s timer
        // whose emission resubscribes the request. For example, a timeout at t=0 triggers a new
        // request at t=5, while a 402 at any point stops the request for good.
        serviceManager.obtainRetrofitService(ApiService.class)
                .getMqttConnectInfo()
                // 402 错误不再重试，其余错误 5 秒后重试
                .retryWhen(errors -> errors.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> {
                    if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 402) {
                        return Observable.error(throwable);
                    }
                    return Observable.timer(RETRY_DELAY_SECONDS, TimeUnit.SECONDS);
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<ResultBean<MqttInfoBean>>(errorHandler) {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<MqttInfoBean> mqttInfoBeanResultBean) {
                        // The settings are stored even when the connection is not made here, so a
                        // later connect can use them.
                        if (mqttInfoBeanResultBean != null && mqttInfoBeanResultBean.getData() != null) {
                            MqttInfoBean mqttInfoBean = mqttInfoBeanResultBean.getData();
                            MqttManager.getInstance().setMqttInfo(mqttInfoBean);
                            // Login is checked again because it may have changed during retries;
                            // connecting is also skipped while the app is in the background. This
                            // runs on an IO thread.
                            if (!App.getInstance().isInBackground() && UserManager.getInstance().isLoggedIn()) { // 当前用户登录的情况下
                                MqttManager.getInstance().connect();
                            }
                        }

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
