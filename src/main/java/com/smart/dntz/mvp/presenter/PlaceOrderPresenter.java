/*
 * Requests run on an IO thread and report on the main thread, and errors go to the injected
 * handler. Both order calls share the private order method. That method shows loading, hides it
 * however the call ends, and on success refreshes UserManager and reloads positions into
 * HoldPositionManager before it tells the view. The buff sign request stands alone and passes its
 * data straight to the view.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import cn.smart.base.net.bean.ListResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.analyse.EventTracker;
import com.smart.dntz.analyse.PageNames;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.UserManager;

import javax.inject.Inject;

import contract.PlaceOrderContract;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Checks an order before it goes out (market open, side and SKU chosen), sends it, and after a
 * success refreshes what the order changed: the coupons and the hold positions.
 */
public class PlaceOrderPresenter extends BasePresenter<PlaceOrderContract.Model, PlaceOrderContract.PlaceOrderView> {
    /**
     * Package-private so the members injector can set it, and every subscriber here is built with
     * it.
     */
    @Inject
    RxErrorHandler mRxErrorHandler;

    @Inject
    public PlaceOrderPresenter(PlaceOrderContract.Model model, PlaceOrderContract.PlaceOrderView rootView) {
        super(model, rootView);
    }

    public void requestBuffSign() {
        mModel.getBuffSign().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<PlaceOrderFlagBean>>(mRxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ResultBean<PlaceOrderFlagBean> result) {
                        mRootView.onBuffSign(result.getData());
                    }
                });
    }

    public void placeNewOrder(String commodityId, CreateOrderParams params) {
        // The checks run in order and the first one that fails wins: a closed market, then a null
        // direction, then an empty SKU id. For an open market with a direction and a SKU id of "",
        // the result is choose_sku. A value of 0 means every check passed, since an Android
        // resource id is never 0.
        int refusal = !MarketStatusManager.getInstance().isOpen(commodityId) ? R.string.quotation_closed
                : params.getOpenDirector() == null ? R.string.choose_direction
                : TextUtils.isEmpty(params.getSkuId()) ? R.string.choose_sku : 0;
        if (refusal != 0) {
            mRootView.showMessage(App.getInstance().getString(refusal));
            return;
        }
        // The event is tracked only after the checks pass, so refused orders are not recorded.
        EventTracker.trackEvent(PageNames.placeOrder, "openDirector", String.valueOf(params.getOpenDirector()));
        order(mModel.placeNewOrder(params));
    }

    public void addToTrade(long tradeId) {
        // Adding to a trade skips the market and input checks and goes straight to order.
        order(mModel.addToTrade(String.valueOf(tradeId)));
    }

    private void reloadHoldPositions() {
        mModel.getHoldPositions().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<ListResultBean<HoldPositionBean>>>(mRxErrorHandler) {
                    @Override
                    public void onNext(ResultBean<ListResultBean<HoldPositionBean>> result) {
                        // The manager is updated only when both the data and its list are
                        // non-null. Otherwise it keeps the positions it had.
                        if (result.getData() != null && result.getData().getList() != null) {
                            HoldPositionManager.getInstance().setHoldPositions(result.getData().getList());
                        }
                    }
                });
    }

    private void order(Observable<ResultBean<PlaceOrderSuccessBean>> call) {
        // Loading is shown before subscribing, so it appears even if the call fails at once.
        mRootView.showLoading();
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal. The null check covers a
                    // view that has been cleared by then.
                    if (mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<ResultBean<PlaceOrderSuccessBean>>(mRxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ResultBean<PlaceOrderSuccessBean> result) {
                        // Coupons, experience and positions are refreshed before the view is told
                        // about the order.
                        UserManager.getInstance().refreshCoupons();
                        UserManager.getInstance().refreshUserExperience();
                        reloadHoldPositions();
                        mRootView.onOrderPlaced(result.getData());
                    }
                });
    }
}
