/*
 * Runs the withdraw screen: initData wires the views and asks the presenter for the withdraw info,
 * and the presenter answers through the show methods with channels, bank cards, usable balance and
 * fee. Every change of amount or chosen channel goes to the presenter's calculateFee with the
 * amount text and the chosen channel's pay way type, and the result comes back through
 * showWithdrawFee. The channel list and the adapter's labels share one order, so an adapter
 * position indexes mChannels directly. Submitting hands the same two values to submitWithdraw, and
 * onWithdrawSubmitted shows a message and closes the screen.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;
import com.smart.dntz.di.component.DaggerWithdrawComponent;
import com.smart.dntz.mvp.presenter.WithdrawPresenter;
import com.smart.dntz.ui.adapter.ChoiceAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import contract.WithdrawContract;
import modules.WithdrawModule;

/**
 * 提现: a channel, the user's bank card, an amount of the usable balance and its fee; without a bank
 * card the card line leads to real name.
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawContract.View {
    @Inject
    WithdrawPresenter mWithdrawPresenter;
    /**
     * A tap on a channel only recalculates the fee; the choice itself is read back later through
     * payWayType.
     */
    private final ChoiceAdapter mChannelAdapter = new ChoiceAdapter(position -> calculateFee());
    private List<WithdrawChannelBean> mChannels = new ArrayList<>();
    /**
     * Null until showUsableBalance arrives, so the withdraw-all tap does nothing before then.
     */
    private BigDecimal mUsableBalance;
    /**
     * Starts true so a tap on the card line does nothing until showBankCards reports an empty
     * list.
     */
    private boolean mHasBankCard = true;
    private EditText mAmountEt;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithdrawComponent.builder().appComponent(appComponent).withdrawModule(new WithdrawModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.mine_title_tv)).setText(R.string.mine_withdraw);
        findViewById(R.id.mine_back_tv).setOnClickListener(v -> finish());
        RecyclerView channels = findViewById(R.id.withdraw_channel_rv);
        channels.setLayoutManager(new GridLayoutManager(this, 3));
        channels.setAdapter(mChannelAdapter);
        mAmountEt = findViewById(R.id.withdraw_amount_et);
        mAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the text set by the withdraw-all tap, so the fee
                // always follows the amount.
                calculateFee();
            }
        });
        findViewById(R.id.withdraw_all_tv).setOnClickListener(v -> {
            if (mUsableBalance != null) {
                // Setting the text fires the watcher above, which recalculates the fee for the
                // full balance.
                mAmountEt.setText(mUsableBalance.toPlainString());
            }
        });
        findViewById(R.id.withdraw_bank_card_tv).setOnClickListener(v -> {
            if (!mHasBankCard) {
                startActivity(new Intent(this, NameCertificationActivity.class));
            }
        });
        findViewById(R.id.withdraw_submit_tv).setOnClickListener(
                v -> mWithdrawPresenter.submitWithdraw(mAmountEt.getText().toString(), payWayType()));
        mWithdrawPresenter.requestWithdrawInfo();
    }

    private String payWayType() {
        int position = mChannelAdapter.getSelected();
        // -1 means no channel is chosen (none loaded yet, or an empty list); the presenter then
        // gets null.
        return position < 0 ? null : mChannels.get(position).getPayWayType();
    }

    private void calculateFee() {
        mWithdrawPresenter.calculateFee(mAmountEt.getText().toString(), payWayType());
    }

    @Override
    public void showWithdrawChannels(List<WithdrawChannelBean> channels) {
        // Kept in the same order as the labels below so payWayType can index it with the adapter's
        // position.
        mChannels = channels;
        List<String> names = new ArrayList<>();
        for (WithdrawChannelBean channel : channels) {
            names.add(channel.getName());
        }
        mChannelAdapter.setLabels(names);
        // setLabels chooses the first channel, so the fee is recalculated for it without a tap.
        calculateFee();
    }

    @Override
    public void showBankCards(List<BankBean> cards) {
        // Only the first card is shown; an empty list shows the no-card text and makes the card
        // line open name certification.
        mHasBankCard = !cards.isEmpty();
        ((TextView) findViewById(R.id.withdraw_bank_card_tv)).setText(mHasBankCard
                ? cards.get(0).getBankName() + " " + cards.get(0).getCardNo() : getString(R.string.withdraw_no_card));
    }

    @Override
    public void showUsableBalance(BigDecimal balance) {
        mUsableBalance = balance;
        ((TextView) findViewById(R.id.withdraw_balance_tv)).setText(getString(R.string.withdraw_usable_balance, balance.toPlainString()));
    }

    /**
     * A null fee clears the fee line.
     */
    @Override
    public void showWithdrawFee(WithdrawFeeBean fee) {
        ((TextView) findViewById(R.id.withdraw_fee_tv)).setText(fee == null ? null
                : getString(R.string.withdraw_fee, fee.getFee().toPlainString(), fee.getActualAmount().toPlainString()));
    }

    @Override
    public void onWithdrawSubmitted() {
        showMessage(getString(R.string.withdraw_submitted));
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWithdrawPresenter.onDestroy();
    }
}
