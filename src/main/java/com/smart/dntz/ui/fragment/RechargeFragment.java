/*
 * Runs the recharge screen: two ChoiceAdapter lists, amounts in a three-column grid and payment
 * channels below, with a total line that follows the selected amount. The presenter first supplies
 * channels through showPayChannels; choosing a channel swaps in its tips and amounts, or asks for
 * a generated amount that returns through showRandomAmount. Paying sends the selected amount and
 * channel type, opens the returned pay URL in AgentWebActivity with a dialog, and every onResume
 * asks the presenter to sync, which reports a paid order through onRechargePaid.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RechargeResultBean;
import com.smart.dntz.di.component.DaggerRechargeFragmentComponent;
import com.smart.dntz.mvp.presenter.RechargePresenter;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.adapter.ChoiceAdapter;
import com.smart.dntz.ui.dialog.FirstRechargeCompleteDialog;
import com.smart.dntz.ui.dialog.GoToAlipayAppDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import contract.RechargeContract;
import modules.RechargeModule;

/**
 * 充值: an amount and a payment channel, the total; "pay now" makes the order and hands it to the payment
 * service, and back on this screen the order's payment is asked for.
 */
public class RechargeFragment extends BaseFragment<RechargePresenter> implements RechargeContract.View {
    @Inject
    RechargePresenter mRechargePresenter;
    /**
     * initData and the callbacks use these view fields directly, with no null checks.
     */
    RecyclerView mRechargeAmountRv;
    RecyclerView mPaymentRv;
    TextView mWarmPromptTag;
    TextView mRechargeTipsTv;
    TextView mTotalAmountTv;
    ConstraintLayout mRechargeFloatCsl;
    TextView mImmediatePaymentTv;
    /**
     * Each adapter calls its lambda on a selection: an amount change only redraws the total, a
     * channel change reloads tips and amounts.
     */
    private final ChoiceAdapter mAmountAdapter = new ChoiceAdapter(position -> showTotal());
    private final ChoiceAdapter mChannelAdapter = new ChoiceAdapter(position -> showChannel());
    /**
     * Index-aligned with the channel adapter's labels, which selectedChannel relies on;
     * showPayChannels replaces it whole.
     */
    private List<PayChannelBean> mChannels = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeFragmentComponent.builder().appComponent(appComponent).module(new RechargeModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recharge, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRechargeAmountRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRechargeAmountRv.setAdapter(mAmountAdapter);
        mPaymentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mPaymentRv.setAdapter(mChannelAdapter);
        // Drawn before any amount exists, so the total first reads 0.
        showTotal();
        mRechargePresenter.requestPayChannels();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the payment page checks the order; a paid one
        // arrives through onRecharged Paid.
        mRechargePresenter.syncRecharge();
    }

    public void onViewClicked(View view) {
        PayChannelBean channel = selectedChannel();
        // With nothing selected, a null amount or null channel type is passed on as is.
        mRechargePresenter.recharge(mAmountAdapter.getSelectedLabel(), channel == null ? null : channel.getPayWayType());
    }

    @Override
    public void showPayChannels(List<PayChannelBean> channels) {
        // Stored before the labels change, so selectedChannel in showChannel indexes the new list.
        mChannels = channels;
        List<String> names = new ArrayList<>();
        for (PayChannelBean channel : channels) {
            names.add(channel.getName());
        }
        mChannelAdapter.setLabels(names);
        showChannel();
    }

    // The chosen channel's tips and amounts; a channel with an amount of its own asks for it.
    private void showChannel() {
        PayChannelBean channel = selectedChannel();
        mRechargeTipsTv.setText(channel == null ? null : channel.getTips());
        mAmountAdapter.setLabels(channel == null ? null : channel.getAmounts());
        // For a random-amount channel the labels just set are replaced by the single value
        // showRandomAmount delivers.
        if (channel != null && channel.isRandomAmount()) {
            mRechargePresenter.requestRandomAmount(channel.getPayWayType());
        }
        showTotal();
    }

    private PayChannelBean selectedChannel() {
        int position = mChannelAdapter.getSelected();
        // Any negative selection means none; e.g. -1 gives null.
        return position < 0 ? null : mChannels.get(position);
    }

    @Override
    public void showRandomAmount(String amount) {
        // The generated amount becomes the only label, and the total follows whatever is selected
        // afterward.
        mAmountAdapter.setLabels(Collections.singletonList(amount));
        showTotal();
    }

    private void showTotal() {
        String amount = mAmountAdapter.getSelectedLabel();
        // No selected label shows 0; e.g. a selected "100" fills the format with 100.
        mTotalAmountTv.setText(getString(R.string.recharge_total, amount == null ? "0" : amount));
    }

    @Override
    public void onRechargeOrder(RechargeResultBean order) {
        AgentWebActivity.start(order.getPayUrl(), getString(R.string.recharge_pay_title));
        // The dialog opens right after the pay page starts, on this fragment's child
        // FragmentManager.
        GoToAlipayAppDialog.showDialog(getChildFragmentManager());
    }

    @Override
    public void onRechargePaid(String tips) {
        showMessage(getString(R.string.recharge_success));
        // Null tips give only the toast; non-null tips also open the first-recharge dialog with
        // them.
        if (tips != null) {
            FirstRechargeCompleteDialog.showWithTips(tips, getChildFragmentManager());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the fragment's own teardown.
        mRechargePresenter.onDestroy();
    }
}
