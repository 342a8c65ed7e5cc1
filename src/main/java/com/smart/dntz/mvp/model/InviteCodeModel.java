/*
 * Binds the current user to an invite code with one ApiService call; the response is typed as
 * Object, so only success or failure matters to the caller.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import app.api.ApiService;
import contract.InviteCodeContract;
import io.reactivex.Observable;

public class InviteCodeModel extends BaseModel implements InviteCodeContract.Model {
    @Inject
    public InviteCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<Object>> bindUserInvite(String inviteCode) {
        // The code is sent exactly as typed, with no trimming or format check in this model.
        return api().bindUserInvite(inviteCode);
    }
}
