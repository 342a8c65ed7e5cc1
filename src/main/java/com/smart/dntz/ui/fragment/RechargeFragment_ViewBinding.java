/*
 * Binds RechargeFragment's view fields to views found by id in an inflated layout and wires the
 * payment button click to target.onViewClicked. The constructor looks up each required view,
 * throwing if one is missing or has the wrong type. unbind reverses this by nulling every field
 * and detaching the click listener. The binding keeps its target until unbind, and a second unbind
 * call throws.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class RechargeFragment_ViewBinding implements Unbinder {
    private RechargeFragment target;
    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    private View viewImmediatePayment;

    @UiThread
    public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted text names the field in that error.
        target.mRechargeAmountRv = Utils.findRequiredViewAsType(source, R.id.rv_recharge_amount, "field 'mRechargeAmountRv'", RecyclerView.class);
        target.mPaymentRv = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'mPaymentRv'", RecyclerView.class);
        target.mWarmPromptTag = Utils.findRequiredViewAsType(source, R.id.warm_prompt_tag, "field 'mWarmPromptTag'", TextView.class);
        target.mRechargeTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_tips, "field 'mRechargeTipsTv'", TextView.class);
        target.mTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTotalAmountTv'", TextView.class);
        target.mRechargeFloatCsl = Utils.findRequiredViewAsType(source, R.id.csl_recharge_float, "field 'mRechargeFloatCsl'", ConstraintLayout.class);
        // Found as a plain View first so one lookup serves both the field, after castView, and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_immediate_payment, "field 'mImmediatePaymentTv' and method 'onViewClicked'");
        target.mImmediatePaymentTv = Utils.castView(view, R.id.tv_immediate_payment, "field 'mImmediatePaymentTv'", TextView.class);
        viewImmediatePayment = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeFragment target = this.target;
        // Clearing target first makes a second unbind fail here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRechargeAmountRv = null;
        target.mPaymentRv = null;
        target.mWarmPromptTag = null;
        target.mRechargeTipsTv = null;
        target.mTotalAmountTv = null;
        target.mRechargeFloatCsl = null;
        target.mImmediatePaymentTv = null;

        // Detaching the listener stops the anonymous listener from keeping the old target
        // reachable after unbind.
        viewImmediatePayment.setOnClickListener(null);
        viewImmediatePayment = null;
    }
}
