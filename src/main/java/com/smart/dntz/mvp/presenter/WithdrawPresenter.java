/*
 * Runs the withdraw screen: it loads channels, bank cards and the usable balance, quotes the fee
 * for the typed amount and submits the withdrawal. The balance that requestWithdrawInfo loads is
 * kept and checked by submitWithdraw, so a submit made before the balance arrives is refused as
 * over the balance. Amounts are parsed into positive BigDecimals, and fee answers are shown only
 * for the amount typed last.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.manager.UserManager;

import java.math.BigDecimal;

import javax.inject.Inject;

import contract.WithdrawContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.Model, WithdrawContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Null until the balance answer arrives.
     */
    private BigDecimal mUsableBalance;
    /**
     * The last parsed amount, which fee answers are compared against so that answers for older
     * input are dropped.
     */
    private BigDecimal mTypedAmount;

    @Inject
    public WithdrawPresenter(WithdrawContract.Model model, WithdrawContract.View rootView) {
        super(model, rootView);
    }

    /** The channels, the user's bank cards and the usable balance. */
    public void requestWithdrawInfo() {
        // The three requests run independently, so the view may receive their results in any
        // order.
        Requests.run(this, mErrorHandler, mModel.getWithdrawChannels(), mRootView::showWithdrawChannels, () -> { });
        Requests.run(this, mErrorHandler, mModel.getBankList(), mRootView::showBankCards, () -> { });
        Requests.run(this, mErrorHandler, mModel.getUsableBalance(), balance -> {
            mUsableBalance = balance.getUsableBalance();
            mRootView.showUsableBalance(mUsableBalance);
        }, () -> { });
    }

    /** The fee of the typed amount; no amount shows no fee, and a fee shows only while its amount is the last typed. */
    public void calculateFee(String amount, String payWayType) {
        BigDecimal value = parse(amount);
        // Set even when parsing fails, so clearing the field also drops the answer of an earlier
        // fee request still in flight.
        mTypedAmount = value;
        if (value == null || payWayType == null) {
            mRootView.showWithdrawFee(null);
            return;
        }
        Requests.run(this, mErrorHandler, mModel.calculateWithdrawFee(value, payWayType), fee -> {
            // This compares identity, not equality. Each call parses a new object, so typing 10,
            // then 12, then 10 drops the answer for the first 10 as well.
            if (value == mTypedAmount) mRootView.showWithdrawFee(fee);
        }, () -> { });
    }

    /** Refuses a missing amount or channel and an amount over the usable balance. */
    public void submitWithdraw(String amount, String payWayType) {
        BigDecimal value = parse(amount);
        if (value == null) {
            message(R.string.withdraw_input_amount);
        } else if (mUsableBalance == null || value.compareTo(mUsableBalance) > 0) {
            message(R.string.withdraw_over_balance);
        } else if (payWayType == null) {
            message(R.string.withdraw_choose_channel);
        } else {
            // toPlainString avoids exponent form; for example, 1E+3 is sent as "1000".
            Requests.run(this, mErrorHandler, mModel.submitWithdraw(value.toPlainString(), payWayType), data -> {
                UserManager.getInstance().refreshAccountBalance();
                mRootView.onWithdrawSubmitted();
            }, () -> { });
        }
    }

    private void message(int resId) {
        mRootView.showMessage(App.getInstance().getString(resId));
    }

    // A positive amount, else null.
    private static BigDecimal parse(String amount) {
        // trim on a null amount throws NullPointerException and bad text throws
        // NumberFormatException, and both are RuntimeExceptions that end in null.
        try {
            BigDecimal value = new BigDecimal(amount.trim());
            // Zero and negative values give null, so "0" and "-5" are refused, while " 12.50 "
            // gives 12.50.
            return value.signum() > 0 ? value : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
