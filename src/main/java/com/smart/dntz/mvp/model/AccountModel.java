/*
 * Login and account requests for AccountContract, each passed straight to the Retrofit ApiService,
 * which is taken from the repository manager on each call rather than kept here. Only register
 * chooses between two endpoints.
 */
package com.smart.dntz.mvp.model;

import android.text.TextUtils;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import app.api.ApiService;
import contract.AccountContract;
import io.reactivex.Observable;

public class AccountModel extends BaseModel implements AccountContract.Model {
    @Inject
    public AccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<String>> sendCheckCode(String mobile, String type) {
        return api().sendCheckCode(mobile, type);
    }

    @Override
    public Observable<ResultBean<TokenBean>> loginByPassword(String mobile, String password) {
        return api().loginByPassword(mobile, password);
    }

    @Override
    public Observable<ResultBean<TokenBean>> loginBySmsCode(String mobile, String checkCode) {
        return api().loginBySmsCode(mobile, checkCode);
    }

    @Override
    public Observable<ResultBean<TokenBean>> register(String mobile, String password, String checkCode, String inviteCode) {
        // A null or empty invite code uses the plain register endpoint; e.g. an invite code of ""
        // goes to register, while "A1" goes to registerWithInviteCode.
        return TextUtils.isEmpty(inviteCode) ? api().register(mobile, password, checkCode)
                : api().registerWithInviteCode(mobile, password, checkCode, inviteCode);
    }

    @Override
    public Observable<ResultBean<String>> resetPassword(String mobile, String checkCode, String password) {
        return api().resetPassword(mobile, checkCode, password);
    }
}
