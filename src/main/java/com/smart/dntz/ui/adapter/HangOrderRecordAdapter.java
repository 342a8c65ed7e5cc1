/*
 * Order-row adapter for finished pending orders: OrderRowAdapter's title helper builds name, side
 * and quantity, the detail shows the pending, take-profit and stop-loss prices, and the value
 * shows the status text as delivered. Any missing price shows as "--" through price().
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.PendingOrderBean;

import java.util.List;

/**
 * Ended pending orders: order price, take-profit/stop-loss and how each ended.
 */
public class HangOrderRecordAdapter extends OrderRowAdapter<PendingOrderBean> {

    public HangOrderRecordAdapter(Context context, List<PendingOrderBean> data) {
        super(data);
    }

    @Override
    protected void bind(Holder holder, PendingOrderBean item, int position) {
        title(holder, item.getCommodityName(), item.getOpenDirector(), item.getQuantity());
        holder.detail.setText(holder.string(R.string.pending_detail, price(item.getHangPrice()), price(item.getTpPrice()), price(item.getSlPrice())));
        holder.value.setText(item.getStatus());
    }
}
