/*
 * Shows each recharge flow record as one row through the InfoRowAdapter base, with the amount as a
 * credit.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.bean.FlowRecordBean;

import java.util.List;

/**
 * Recharge records: channel and state, time, amount.
 */
public class RechargeRecordAdapter extends InfoRowAdapter<FlowRecordBean> {
    public RechargeRecordAdapter(Context context, List<FlowRecordBean> list) {
        super(context, list);
    }

    @Override
    void bind(Holder holder, FlowRecordBean item) {
        // The title joins pay way and status with one space, and the amount gets a leading plus
        // sign in plain digits with no exponent form.
        holder.set(item.getPayWayName() + " " + item.getStatusDesc(), item.getCreateTime(), "+" + item.getAmount().toPlainString());
    }
}
