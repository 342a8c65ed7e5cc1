/*
 * Gives DailyProfitContract the top-profit list, fetched through ApiService with no arguments. The
 * model holds no state, so each subscription to the returned observable sends a new request.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.DailyProfitResult;

import javax.inject.Inject;

import app.api.ApiService;
import contracts.DailyProfitContract;
import io.reactivex.Observable;

public class DailyProfitModel extends BaseModel implements DailyProfitContract.Model {
    @Inject
    public DailyProfitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<DailyProfitResult>> getTopProfitList() {
        return api().getTopProfitList();
    }
}
