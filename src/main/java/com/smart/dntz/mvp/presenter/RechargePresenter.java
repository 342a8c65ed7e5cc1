/*
 * Drives the recharge screen: it loads pay channels and a random amount, creates a recharge order
 * and later checks whether that order was paid. Every request goes through Requests.run, so data
 * arrives on the main thread and failures reach only the error handler. recharge records the
 * order's flow id, and syncRecharge reads and clears it, so a sync does nothing until an order
 * exists.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.manager.UserManager;

import javax.inject.Inject;

import contract.RechargeContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RechargePresenter extends BasePresenter<RechargeContract.Model, RechargeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    // The order handed to the payment service and not yet seen paid; 0 when none.
    private long mPendingFlowId;

    @Inject
    public RechargePresenter(RechargeContract.Model model, RechargeContract.View rootView) {
        super(model, rootView);
    }

    public void requestPayChannels() {
        Requests.run(this, mErrorHandler, mModel.getPayChannels(), mRootView::showPayChannels, () -> { });
    }

    public void requestRandomAmount(String payWayType) {
        Requests.run(this, mErrorHandler, mModel.getRandomPayAmount(payWayType), mRootView::showRandomAmount, () -> { });
    }

    public void recharge(String amount, String payWayType) {
        // Both the amount and the pay way are required, and if either is empty a prompt is shown
        // and no request is sent.
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(payWayType)) {
            mRootView.showMessage(App.getInstance().getString(R.string.recharge_choose_amount));
            return;
        }
        Requests.run(this, mErrorHandler, mModel.recharge(amount, payWayType), order -> {
            // Stored before the view gets the order, so a sync started from onRechargeOrder
            // already finds the id.
            mPendingFlowId = order.getFlowId();
            mRootView.onRechargeOrder(order);
        }, () -> { });
    }

    /** Asks the payment service's answer for the pending order; once paid, the balance is fetched again. */
    public void syncRecharge() {
        if (mPendingFlowId == 0) {
            return;
        }
        Requests.run(this, mErrorHandler, mModel.syncRecharge(mPendingFlowId), tips -> {
            // Cleared on any answer that reaches onData, so later calls do nothing until the next
            // recharge, while a failed request keeps the id for another try.
            mPendingFlowId = 0;
            UserManager.getInstance().refreshAccountBalance();
            // The answer's data is passed on only when it is a String, and anything else gives the
            // view null.
            mRootView.onRechargePaid(tips instanceof String ? (String) tips : null);
        }, () -> { });
    }
}
