/*
 * Presenter of the coupon list. It loads pages of coupons into the list view, sends a claim for a
 * receivable coupon and, when a coupon is clicked, brings the main screen to its trade tab. The
 * error handler comes by field injection, after construction.
 */
package com.smart.dntz.mvp.presenter;

import android.content.Intent;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.App;
import com.smart.dntz.MainActivity;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.manager.UserManager;

import java.util.Map;

import javax.inject.Inject;

import contracts.CouponListContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CouponListPresenter extends BasePresenter<CouponListContract.Model, CouponListContract.CouponListView<CouponBean>> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public CouponListPresenter(CouponListContract.Model model, CouponListContract.CouponListView<CouponBean> rootView) {
        super(model, rootView);
    }

    /** One page of the usable and receivable coupons, or of the used and expired ones. */
    public void requestCoupons(boolean isAvailable, Map<String, String> params) {
        // Any pageNo other than "1", a missing one included, counts as a later page, so the view
        // appends.
        boolean loadMore = !"1".equals(params.get("pageNo"));
        Requests.run(this, mErrorHandler, mModel.getCoupons(isAvailable, params),
                page -> mRootView.onDataLoaded(loadMore, page.getList()), () -> mRootView.onLoadFailed());
    }

    /** A coupon is used in a trade: back to the main screen's trade tab. */
    public void handleCouponClick(Integer couponId) {
        App app = App.getInstance();
        // The flags reuse an existing main screen and clear the screens above it; NEW_TASK is
        // needed because the start comes from the application context.
        app.startActivity(new Intent(app, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        MainActivity.switchTab(MainActivity.TAB_TRANSACTION);
    }

    public void receiveCoupon(Integer couponId) {
        // After a successful claim the user's coupons are refreshed before the view is told.
        Requests.run(this, mErrorHandler, mModel.claimFirstPayCoupon(couponId), data -> {
            UserManager.getInstance().refreshCoupons();
            mRootView.onCouponReceived();
        }, () -> { });
    }
}
