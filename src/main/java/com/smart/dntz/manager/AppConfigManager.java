/*
 * Holds two server values for the whole app in one eagerly built singleton: the general config and
 * the new-user coupon offer. requestAppConfig starts both requests at once on the io scheduler and
 * stores each reply on the main thread, so either may arrive first, or not at all. A failed reply
 * or one with null data leaves the earlier value in place. Readers poll useRiseFallText and
 * getThreeNewRegisterCoupon, and the coupon's arrival is also posted on the EventBus so screens
 * can refresh.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.AppConfigBean;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

import event.ThreeNewRegisterCouponUpdateEvent;

/**
 * 应用配置: the app's settings from app/general/config and the new-user coupon offer.
 */
public class AppConfigManager {
    /**
     * Built when the class loads, so getInstance never returns null and needs no lock.
     */
    private static final AppConfigManager instance = new AppConfigManager();
    /**
     * volatile because the request callbacks replace these references while other threads may read
     * them; each is null until its first reply with data.
     */
    private volatile AppConfigBean appConfig;
    private volatile ThreeNewRegisterCouponBean threeNewRegisterCoupon;

    public static AppConfigManager getInstance() {
        return instance;
    }

    /** Asks for the config and the coupon offer; the offer's arrival posts ThreeNewRegisterCouponUpdateEvent. */
    public void requestAppConfig() {
        // The Retrofit service comes from the app-wide component of App, so any caller can use
        // this without injection.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        ApiService api = appComponent.repositoryManager().obtainRetrofitService(ApiService.class);
        api.getAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<AppConfigBean>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(@NonNull ResultBean<AppConfigBean> result) {
                        // A reply with null data is ignored, which keeps the last config instead
                        // of wiping it.
                        if (result.getData() != null) {
                            appConfig = result.getData();
                        }
                    }
                });
        api.getThreeNewRegisterCoupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<ThreeNewRegisterCouponBean>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(@NonNull ResultBean<ThreeNewRegisterCouponBean> result) {
                        if (result.getData() != null) {
                            threeNewRegisterCoupon = result.getData();
                            // Posted only after the field is set, so a subscriber that calls
                            // getThreeNewRegisterCoupon on this event sees the new offer; null
                            // data posts nothing.
                            EventBus.getDefault().post(new ThreeNewRegisterCouponUpdateEvent());
                        }
                    }
                });
    }

    /** Whether the order sides use the buy_rise/buy_fall texts; false until the config came. */
    public boolean useRiseFallText() {
        return appConfig != null && appConfig.isRiseFallText();
    }

    public ThreeNewRegisterCouponBean getThreeNewRegisterCoupon() {
        return threeNewRegisterCoupon;
    }
}
