/*
 * Drives the held-order screen. It loads hold positions into HoldPositionManager, checks a
 * commodity's market before an action, and sends close, overnight-cancel and take-profit or
 * stop-loss requests. Loads go through Requests.run and actions through Requests.act, which also
 * receives the view. Each action's success callback passes along the position id it acted on.
 */
package com.smart.dntz.mvp.presenter;

import cn.smart.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.MarketStatusManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;

import contract.MineOrderContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MineOrderPresenter extends BasePresenter<MineOrderContract.Model, MineOrderContract.MineOrderView> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public MineOrderPresenter(MineOrderContract.Model model, MineOrderContract.MineOrderView rootView) {
        super(model, rootView);
    }

    // The positions reach the list through HoldPositionManager's HoldPositionChangeEvent.
    public void requestHoldPositions() {
        // A null list is stored as an empty list, so the manager never receives null.
        Requests.run(this, mErrorHandler, mModel.getHoldPositions(), result -> HoldPositionManager.getInstance()
                .setHoldPositions(result.getList() != null ? result.getList() : new ArrayList<>()), mRootView::onLoadFailed);
    }

    // The action goes on only while the commodity's market is open.
    public void checkMarketStatus(String commodityId, MarketStatusOption option, Object tag) {
        // The new statuses are stored before isOpen is called, so the check reads this response.
        // On a closed market the user sees a toast and the view is not called. A failed request
        // does neither.
        Requests.run(this, mErrorHandler, mModel.getMarketStatus(commodityId), statuses -> {
            MarketStatusManager.getInstance().updateMarketStatus(statuses);
            if (MarketStatusManager.getInstance().isOpen(commodityId)) {
                mRootView.onMarketStatusChecked(option, tag);
            } else {
                ToastUtils.show(App.getInstance().getString(R.string.quotation_closed));
            }
        }, () -> { });
    }

    public void closeOrder(String holdPositionId) {
        // The success callback hands the view the same id that was sent.
        Requests.act(this, mErrorHandler, mRootView, mModel.cancelTrade(holdPositionId), () -> mRootView.onOrderClosed(holdPositionId));
    }

    public void cancelOverNight(String holdPositionId) {
        Requests.act(this, mErrorHandler, mRootView, mModel.cancelOvernightTrade(holdPositionId),
                () -> mRootView.onOverNightCancelled(holdPositionId));
    }

    // A null take-profit or stop-loss removes it.
    public void modifyProfitLoss(String holdPositionId, BigDecimal profit, BigDecimal loss) {
        // Keys are added only for non-null values, so a profit of 10 with a null loss sends
        // tradeId and tpPrice only.
        Map<String, Object> params = new HashMap<>();
        params.put("tradeId", holdPositionId);
        if (profit != null) {
            params.put("tpPrice", profit);
        }
        if (loss != null) {
            params.put("slPrice", loss);
        }
        Requests.act(this, mErrorHandler, mRootView, mModel.closeLimitOrder(params), () -> mRootView.onProfitLossSet(holdPositionId));
    }
}
