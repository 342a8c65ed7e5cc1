/*
 * Reads the current user's invite status as an InviteStateBean through a single ApiService call,
 * returning the Observable unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.InviteStateBean;

import javax.inject.Inject;

import app.api.ApiService;
import contract.MineContract;
import io.reactivex.Observable;

public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Gets the service from the repository manager on each call.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<InviteStateBean>> getInviteStatus() {
        return api().getInviteStatus();
    }
}
