/*
 * Supplies the fast trade screen with one request: the quotation list of commodities as
 * CommodityPriceBean items. It caches nothing, so every subscription asks the server again.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import contracts.FastTradeContract;
import io.reactivex.Observable;
import java.util.List;
import javax.inject.Inject;

public class FastTradeModel extends BaseModel implements FastTradeContract.Model {
    @Inject
    public FastTradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<List<CommodityPriceBean>>> getCommodityQuotationList() {
        return api().getCommodityQuotationList();
    }
}
