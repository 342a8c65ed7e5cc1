/*
 * Fetches the financial data list for FinDataContract by taking ApiService from the repository
 * manager and returning its Observable untouched, so the presenter owns threading, subscription
 * and error handling.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinDataBean;
import com.smart.dntz.mvp.contract.FinDataContract;
import io.reactivex.Observable;
import java.util.List;
import javax.inject.Inject;

public class FinDataModel extends BaseModel implements FinDataContract.Model {
    /**
     * Dagger builds this with the injected repository manager, and BaseModel keeps it as
     * mRepositoryManager for the request below.
     */
    @Inject
    public FinDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<FinDataBean>>> getFinDataList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFinDataList();
    }
}
