/*
 * Shows each withdrawal flow record as one row through the InfoRowAdapter base, with the fee in
 * the detail and the amount as a debit.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.FlowRecordBean;

import java.util.List;

/**
 * Withdrawal records: channel and state, time and fee, amount.
 */
public class WithdrawRecordAdapter extends InfoRowAdapter<FlowRecordBean> {
    public WithdrawRecordAdapter(Context context, List<FlowRecordBean> list) {
        super(context, list);
    }

    @Override
    void bind(Holder holder, FlowRecordBean item) {
        // The fee is printed in plain digits and placed into the record_fee template.
        String fee = holder.itemView.getContext().getString(R.string.record_fee, item.getFee().toPlainString());
        // The detail is the create time, then two spaces, then the fee text; the amount gets a
        // leading minus sign.
        holder.set(item.getPayWayName() + " " + item.getStatusDesc(), item.getCreateTime() + "  " + fee, "-" + item.getAmount().toPlainString());
    }
}
