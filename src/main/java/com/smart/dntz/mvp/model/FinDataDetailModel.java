/*
 * Fetches one data detail by its numeric id for FinDataDetailContract, straight from ApiService;
 * the service is obtained on each call and no result is cached.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.DataDetailBean;
import contract.FinDataDetailContract;
import io.reactivex.Observable;
import javax.inject.Inject;

public class FinDataDetailModel extends BaseModel implements FinDataDetailContract.Model {
    @Inject
    public FinDataDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<DataDetailBean>> getFinDataDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFinDataDetail(id);
    }
}
