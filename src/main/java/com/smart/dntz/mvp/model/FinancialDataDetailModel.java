/*
 * Loads one FinancialDataDetailBean by id through ApiService and returns the ResultBean Observable
 * as is, so subscribing and unwrapping the result are left to the presenter.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinancialDataDetailBean;
import contract.FinancialDataDetailContract;
import io.reactivex.Observable;
import javax.inject.Inject;

public class FinancialDataDetailModel extends BaseModel implements FinancialDataDetailContract.Model {
    @Inject
    public FinancialDataDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<FinancialDataDetailBean>> getFinancialDataDetail(int id) {
        // The id is forwarded with no zero or range check, so any invalid id is left for the
        // server to reject.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFinancialDataDetail(id);
    }
}
