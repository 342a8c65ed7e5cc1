/*
 * Feeds the coupon list screen: getCoupons picks one of two paged endpoints by the isAvailable
 * flag and passes the query map through unchanged, and claimFirstPayCoupon sends a claim for one
 * coupon id.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.CouponBean;

import java.util.Map;
import javax.inject.Inject;

import app.api.ApiService;
import contracts.CouponListContract;
import io.reactivex.Observable;

public class CouponListModel extends BaseModel implements CouponListContract.Model {
    @Inject
    public CouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<PageResultBean<CouponBean>>> getCoupons(boolean isAvailable, Map<String, String> params) {
        // true asks for the user's usable coupons and false for the expired ones; both return the
        // same paged shape, so one view can show either.
        return isAvailable ? api().getUserCoupons(params) : api().getExpiredCoupons(params);
    }

    @Override
    public Observable<ResultBean<Object>> claimFirstPayCoupon(Integer couponId) {
        return api().claimFirstPayCoupon(couponId);
    }
}
