/*
 * Fetches the logged-in user's account balance and stores it in UserManager. requestBalance does
 * nothing when no user is logged in or when the disposable from an earlier request still reports
 * itself live. The response arrives on the main thread, and errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. cancelRequest disposes the in-flight call and
 * clears the handle so the next requestBalance can start again.
 */
package com.smart.dntz.task;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.manager.UserManager;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 获取账户余额数据
 */
public class AccountBalanceTask {
    private IRepositoryManager serviceManager;
    private RxErrorHandler errorHandler;
    /**
     * Handle of the current request, captured in onSubscribe; the guards treat a non-null,
     * undisposed value as a request in progress.
     */
    private Disposable subscription;

    @Inject
    public AccountBalanceTask(IRepositoryManager serviceManager, RxErrorHandler errorHandler) {
        this.serviceManager = serviceManager;
        this.errorHandler = errorHandler;
    }

    public void requestBalance() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        // The network call runs on an IO thread and the result is delivered on the main thread, so
        // UserManager is updated on the main thread.
        serviceManager.obtainRetrofitService(ApiService.class)
                .getAccountBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<AccountBalanceBean>>(errorHandler) {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<AccountBalanceBean> result) {
                        // A response with no data is ignored and the previous balance stays in
                        // place.
                        if (result != null && result.getData() != null) {
                            UserManager.getInstance().setAccountBalance(result.getData());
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
