/*
 * Loads the list of market channels as MarketChannelBean items through one ApiService call and
 * returns the Observable unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MarketChannelBean;

import app.api.ApiService;
import contract.QuotationContract;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class QuotationModel extends BaseModel implements QuotationContract.Model {
    @Inject
    public QuotationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<MarketChannelBean>>> getHtMarketChannels() {
        // Takes no arguments, so the whole channel list comes back in one unpaged response.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHtMarketChannels();
    }
}
