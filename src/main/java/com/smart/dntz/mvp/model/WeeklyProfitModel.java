/*
 * Model of the weekly-profit screen. It hands the caller's query map unchanged to the service call
 * that lists masters and returns that call's Observable, so the caller picks every paging and
 * sorting key.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MasterBean;

import java.util.Map;
import javax.inject.Inject;

import app.api.ApiService;
import contracts.WeeklyProfitContract;
import io.reactivex.Observable;

public class WeeklyProfitModel extends BaseModel implements WeeklyProfitContract.Model {
    @Inject
    public WeeklyProfitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Asks the repository manager for the ApiService on every call instead of keeping it in a
     * field.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<PageResultBean<MasterBean>>> getCattleList(Map<String, String> map) {
        return api().getCattleList(map);
    }
}
