/*
 * Sends popup-related requests to the server: one deletes an alert by id and may broadcast a
 * coupon-loss event, and the other requests the welfare box. Both run on the io scheduler, handle
 * the answer on the main thread and leave failures to the shared RxErrorHandler.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.MqttMessageBean;
import com.smart.dntz.bean.PopTypeBean;

import app.api.ApiService;

import event.NewCouponLossEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class PopManager {

    private static PopManager instance;
    private com.jess.arms.integration.IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    public static PopManager getInstance() {
        if (instance == null) {
            synchronized (PopManager.class) {
                if (instance == null) {
                    instance = new PopManager();
                }
            }
        }
        return instance;
    }

    public PopManager() {
        // Dependencies come from the app component, which must exist before the first instance is
        // built.
        com.jess.arms.di.component.AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    /**
     * The delete request is sent for any id, null included; the id is compared only after a
     * successful answer.
     */
    public void handleCouponLossAlert(String alertId) {
        repositoryManager.obtainRetrofitService(ApiService.class)
                .deleteAlert(alertId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<MqttMessageBean<PopTypeBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<MqttMessageBean<PopTypeBean>> response) {
                        // Matches only the description of the NEW_COUPON_LOSS alert type; in that
                        // case every EventBus subscriber of NewCouponLossEvent is told that the
                        // new-user coupon has lapsed.
                        if (alertId != null && alertId.equals(HomeAlertBean.EHomeAlertType.NEW_COUPON_LOSS.getDesc())) {
                            // 全局提示新人有效券失效
                            EventBus.getDefault().post(new NewCouponLossEvent());
                        }
                    }
                });
    }

    /**
     * Only triggers the server call; the returned popup data is not used here.
     */
    public void requestPop() {
        repositoryManager.obtainRetrofitService(ApiService.class)
                .receiveWelfareBox()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<MqttMessageBean<PopTypeBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<MqttMessageBean<PopTypeBean>> response) {
                    }
                });
    }
}
