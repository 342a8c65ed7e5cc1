/*
 * Caches the floating image settings in a process-wide singleton. refreshFloatImg fetches them
 * from the server on the io scheduler and stores the data on the main thread, and getFloatImg
 * returns whatever was stored last.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.FloatImgBean;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FloatImgManager {

    private static FloatImgManager instance;
    /**
     * Null until the first successful refresh or setFloatImg call.
     */
    private FloatImgBean floatImg;
    private com.jess.arms.integration.IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    public static FloatImgManager getInstance() {
        if (instance == null) {
            synchronized (FloatImgManager.class) {
                if (instance == null) {
                    instance = new FloatImgManager();
                }
            }
        }
        return instance;
    }

    private FloatImgManager() {
        com.jess.arms.di.component.AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        // The app component must be ready, because App.getInstance() is read when the first
        // instance is built.
        errorHandler = appComponent.rxErrorHandler();
    }

    public FloatImgBean getFloatImg() {
        return floatImg;
    }

    public void refreshFloatImg() {
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getFloatImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<FloatImgBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<FloatImgBean> response) {
                        // Stored even when the response carries no data, which clears an earlier
                        // value.
                        setFloatImg(response.getData());
                    }
                });
    }

    /**
     * Also lets callers set or clear the cached value without a request.
     */
    public void setFloatImg(FloatImgBean floatImg) {
        this.floatImg = floatImg;
    }
}
