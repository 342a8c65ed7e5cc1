/*
 * Backs the user's open-order screen: it loads held positions and per-commodity market status and
 * sends cancel and limit-close actions. Every method forwards its argument to ApiService
 * unchanged, and the model keeps no state between calls.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.ListResultBean;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketStatusBean;
import contract.MineOrderContract;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

public class MineOrderModel extends BaseModel implements MineOrderContract.Model {
    @Inject
    public MineOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Obtained fresh each call, so no service reference lives in this model.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<ListResultBean<HoldPositionBean>>> getHoldPositions() {
        // Uses the same endpoint as PlaceOrderModel.getHoldPositions, and the result comes wrapped
        // in a ListResultBean rather than a bare list.
        return api().getHoldPositions();
    }

    @Override
    public Observable<ResultBean<List<MarketStatusBean>>> getMarketStatus(String commodityId) {
        // Returns a list even though it is keyed by one commodityId, so the caller must choose the
        // entry it needs.
        return api().getMarketStatus(commodityId);
    }

    @Override
    public Observable<ResultBean<Object>> cancelTrade(String tradeId) {
        // cancelTrade and cancelOvernightTrade take the same tradeId form but reach separate
        // endpoints, so the caller must pick the one that fits the trade.
        return api().cancelTrade(tradeId);
    }

    @Override
    public Observable<ResultBean<Object>> cancelOvernightTrade(String tradeId) {
        return api().cancelOvernightTrade(tradeId);
    }

    @Override
    public Observable<ResultBean<Object>> closeLimitOrder(Map<String, Object> params) {
        // The params map is built entirely by the caller; no keys are added or checked here.
        return api().closeLimitOrder(params);
    }
}
