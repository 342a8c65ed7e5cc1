/*
 * Fetches the contract prices for one market channel as a list of HtContractPriceBean through
 * ApiService, returning the Observable unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.HtContractPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.ApiService;
import contract.HtQuotationListContract;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class HtQuotationListModel extends BaseModel implements HtQuotationListContract.Model {
    @Inject
    public HtQuotationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<HtContractPriceBean>>> getHtQuotationList(String channel) {
        // The channel string is passed through with no null or empty check, so the caller must
        // supply a valid channel value.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHtQuotationList(channel);
    }
}
