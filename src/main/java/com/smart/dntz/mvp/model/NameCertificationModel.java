/*
 * Wraps the real-name certification requests: reading the saved RealNameInfo, checking a bank card
 * number, sending a check code, submitting the verification form and resetting the record. Each
 * method forwards to ApiService unchanged, and this class enforces no order among them, so any
 * required sequence must be kept by the presenter.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;

import java.util.Map;
import javax.inject.Inject;

import app.api.ApiService;
import contract.NameCertificationContract;
import io.reactivex.Observable;

public class NameCertificationModel extends BaseModel implements NameCertificationContract.Model {
    @Inject
    public NameCertificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is fetched from the repository manager on every call.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<RealNameInfo>> getRealNameInfo() {
        return api().getRealNameInfo();
    }

    @Override
    public Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(String cardNum) {
        // The card number is sent as entered, with no length or digit check here.
        return api().verifyBankCard(cardNum);
    }

    @Override
    public Observable<ResultBean<String>> sendRealNameCheckCode() {
        // Takes no arguments, so where the code is sent is decided by the server for the current
        // user.
        return api().sendRealNameCheckCode();
    }

    @Override
    public Observable<ResultBean<Object>> verifyRealName(Map<String, Object> params) {
        // The verification form map, including any check code, is assembled by the caller and
        // passed through unchanged.
        return api().verifyRealName(params);
    }

    @Override
    public Observable<ResultBean<Object>> resetRealName() {
        return api().resetRealName();
    }
}
