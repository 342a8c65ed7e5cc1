/*
 * Reads and updates the follow-order push setting. getFollowPushStatus returns the current
 * FollowOrderSettingInfo, and pushFollow sends a new followNum and returns an Object body the
 * caller doesn't need to read.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FollowOrderSettingInfo;

import javax.inject.Inject;

import app.api.ApiService;
import contract.FollowOrderSettingContract;
import io.reactivex.Observable;

public class FollowOrderSettingModel extends BaseModel implements FollowOrderSettingContract.Model {
    @Inject
    public FollowOrderSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Obtains the service anew on every call, so the two requests share nothing but the repository
     * manager.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<FollowOrderSettingInfo>> getFollowPushStatus() {
        return api().getFollowPushStatus();
    }

    @Override
    public Observable<ResultBean<Object>> pushFollow(int followNum) {
        // followNum is sent as given, so any range or zero check must happen before this call.
        return api().pushFollow(followNum);
    }
}
