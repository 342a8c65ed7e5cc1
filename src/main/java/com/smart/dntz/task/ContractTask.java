/*
 * Loads the contract list from the API and hands it to ContractManager. requestContracts issues
 * one call unless the disposable from an earlier call still reports itself live; the result is
 * delivered on the main thread and errors go to the injected RxErrorHandler. cancelRequest
 * disposes the in-flight call and clears the handle so a later request is not blocked.
 */
package com.smart.dntz.task;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.manager.ContractManager;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 合约列表更新
 */
public class ContractTask {

    private IRepositoryManager serviceManager;
    private RxErrorHandler errorHandler;
    /**
     * Captured in onSubscribe; the guards read a non-null, undisposed value as a request still
     * running.
     */
    private Disposable subscription;

    @Inject
    public ContractTask(IRepositoryManager serviceManager, RxErrorHandler errorHandler) {
        this.serviceManager = serviceManager;
        this.errorHandler = errorHandler;
    }

    /**
     * Unlike the balance request there is no login check, so this runs for anonymous users too.
     */
    public void requestContracts() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        // Each call makes a single request with no retry; a failure reaches RxErrorHandler and the
        // list stays as it was.
        serviceManager.obtainRetrofitService(ApiService.class)
                .getContractInfoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<ContractBean>>>(errorHandler) {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<List<ContractBean>> contractBeanResultBean) {
                        // RxJava 2 never passes null to onNext, so only the payload is checked; a
                        // missing list keeps the contracts already held by ContractManager.
                        List<ContractBean> contractBeans = contractBeanResultBean.getData();
                        if (contractBeans == null) {
                            return;
                        }
                        ContractManager.getInstance().setContracts(contractBeans);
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
