/*
 * Serves one master's profile and the follow action: getCattleInfo loads a MasterBean by id, and
 * followCattle sends a follow count. Both go straight to ApiService.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MasterBean;

import javax.inject.Inject;

import app.api.ApiService;
import contract.MasterInfoContract;
import io.reactivex.Observable;

public class MasterInfoModel extends BaseModel implements MasterInfoContract.Model {
    @Inject
    public MasterInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is looked up on every call rather than cached here.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<MasterBean>> getCattleInfo(String cattleId) {
        return api().getCattleInfo(cattleId);
    }

    @Override
    public Observable<ResultBean<Object>> followCattle(int followNum) {
        // Only followNum is sent; the cattle id used by getCattleInfo is not part of this request.
        return api().followCattle(followNum);
    }
}
