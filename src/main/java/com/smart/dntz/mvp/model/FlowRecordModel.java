/*
 * Provides the recharge and withdrawal flow records as two paged lists. Both take a caller-built
 * parameter map and return pages of FlowRecordBean; they differ only in which ApiService call they
 * reach.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FlowRecordBean;

import java.util.Map;
import javax.inject.Inject;

import app.api.ApiService;
import contract.FlowRecordContract;
import io.reactivex.Observable;

public class FlowRecordModel extends BaseModel implements FlowRecordContract.Model {
    @Inject
    public FlowRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetched fresh from the repository manager on every call instead of being stored in a field.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<PageResultBean<FlowRecordBean>>> getRechargeList(Map<String, String> params) {
        // Neither list method adds or changes keys, so paging for each list depends wholly on the
        // params the caller passes in.
        return api().getRechargeList(params);
    }

    @Override
    public Observable<ResultBean<PageResultBean<FlowRecordBean>>> getWithdrawList(Map<String, String> params) {
        return api().getWithdrawList(params);
    }
}
