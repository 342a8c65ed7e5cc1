/*
 * Loads GainSquareContract's paged GainSquareBean list by forwarding the caller's map to
 * ApiService and returning the Observable unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.GainSquareBean;

import java.util.Map;
import javax.inject.Inject;

import app.api.ApiService;
import contracts.GainSquareContract;
import io.reactivex.Observable;

public class GainSquareModel extends BaseModel implements GainSquareContract.Model {
    @Inject
    public GainSquareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks the service up on every call, so no service reference is cached in this model.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquareList(Map<String, String> map) {
        // HomeModel.getGainSquareList calls the same endpoint with the same map, so both screens
        // page through identical data.
        return api().getGainSquareList(map);
    }
}
