/*
 * Lists the user's current hung orders as pages of PendingOrderBean and cancels one by its hungId,
 * passing both straight to ApiService.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.PendingOrderBean;
import contract.MinePendingOrderContract;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;

public class MinePendingOrderModel extends BaseModel implements MinePendingOrderContract.Model {
    @Inject
    public MinePendingOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks the service up on every call.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<PageResultBean<PendingOrderBean>>> getHungOrderList(Map<String, String> map) {
        // Paging keys come only from the caller's map.
        return api().getHungOrderList(map);
    }

    @Override
    public Observable<ResultBean<Object>> cancelHungOrder(String hungId) {
        // Cancelling does not touch any loaded list; the caller must reload or remove the entry
        // itself.
        return api().cancelHungOrder(hungId);
    }
}
