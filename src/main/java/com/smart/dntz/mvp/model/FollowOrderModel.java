/*
 * Loads FollowOrderContract's paged FollowOrderBean list by passing the caller's query map to
 * ApiService and returning the Observable without transformation.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FollowOrderBean;

import java.util.Map;
import javax.inject.Inject;

import app.api.ApiService;
import contracts.FollowOrderContract;
import io.reactivex.Observable;

public class FollowOrderModel extends BaseModel implements FollowOrderContract.Model {
    @Inject
    public FollowOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Gets the service from the repository manager on each call; the model holds no other state.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<PageResultBean<FollowOrderBean>>> getFollowOrderList(Map<String, String> map) {
        // Page and filter values come only from the map, so this method can't advance pages on its
        // own.
        return api().getFollowOrderList(map);
    }
}
