/*
 * Presenter of the discount coupon list. It loads pages into the view and, after a coupon is used,
 * refreshes the user's coupons and asks the view to load again.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.DiscountCouponBean;
import com.smart.dntz.manager.UserManager;

import java.util.Map;

import javax.inject.Inject;

import contracts.DiscountCouponContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DiscountCouponPresenter extends BasePresenter<DiscountCouponContract.Model, DiscountCouponContract.DiscountCouponView<DiscountCouponBean>> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public DiscountCouponPresenter(DiscountCouponContract.Model model, DiscountCouponContract.DiscountCouponView<DiscountCouponBean> rootView) {
        super(model, rootView);
    }

    public void requestCouponList(Map<String, String> params) {
        // Anything but pageNo "1", even no pageNo at all, is treated as a further page and
        // appended.
        boolean loadMore = !"1".equals(params.get("pageNo"));
        Requests.run(this, mErrorHandler, mModel.getDiscountCoupons(params),
                page -> mRootView.onDataLoaded(loadMore, page.getList()), () -> mRootView.onLoadFailed());
    }

    /** A used activity coupon joins the user's coupons; the list shows it used. */
    public void useCoupon(Integer couponId) {
        Requests.run(this, mErrorHandler, mModel.useActiveCoupon(couponId), data -> {
            UserManager.getInstance().refreshCoupons();
            // The coupons are refreshed first, so the reload runs after the user's coupons have
            // been updated.
            mRootView.loadData(true);
        }, () -> { });
    }
}
