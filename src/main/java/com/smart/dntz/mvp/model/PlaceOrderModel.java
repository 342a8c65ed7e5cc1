package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.api.ApiService;
import contract.PlaceOrderContract;
import io.reactivex.Observable;

public class PlaceOrderModel extends BaseModel implements PlaceOrderContract.Model {
    @Inject
    public PlaceOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    // The optional values go into the form only when present, as the coupon dialog sends them.
    @Override
    public Observable<ResultBean<PlaceOrderSuccessBean>> placeNewOrder(CreateOrderParams p) {
        Map<String, Object> params = new HashMap<>();
        params.put("skuId", p.getSkuId());
        params.put("openDirector", p.getOpenDirector());
        params.put("quantity", p.getQuantity());
        params.put("type", p.getType());
        if (p.getCouponId() != null) params.put("couponId", p.getCouponId());
        if (p.getCouponAmount() != null) params.put("couponAmount", p.getCouponAmount());
        if (p.getTpPrice() != null) params.put("tpPrice", p.getTpPrice());
        if (p.getSlPrice() != null) params.put("slPrice", p.getSlPrice());
        return api().placeNewOrder(params);
    }

    @Override
    public Observable<ResultBean<PlaceOrderSuccessBean>> addToTrade(String tradeId) {
        return api().addToTrade(tradeId);
    }

    @Override
    public Observable<ResultBean<PlaceOrderFlagBean>> getBuffSign() {
        return api().getBuffSign();
    }
}
