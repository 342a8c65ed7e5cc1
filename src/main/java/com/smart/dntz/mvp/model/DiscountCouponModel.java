/*
 * Backs the discount coupon screen with two calls: a paged list fetched with the caller's query
 * map, and useActiveCoupon, which sends one coupon id. Both go straight to ApiService, and nothing
 * is cached here.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.DiscountCouponBean;

import java.util.Map;
import javax.inject.Inject;

import app.api.ApiService;
import contracts.DiscountCouponContract;
import io.reactivex.Observable;

public class DiscountCouponModel extends BaseModel implements DiscountCouponContract.Model {
    @Inject
    public DiscountCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<PageResultBean<DiscountCouponBean>>> getDiscountCoupons(Map<String, String> params) {
        return api().getDiscountCoupons(params);
    }

    /**
     * The reply data is typed as Object, so callers get no typed body from this call.
     */
    @Override
    public Observable<ResultBean<Object>> useActiveCoupon(Integer couponId) {
        return api().useActiveCoupon(couponId);
    }
}
