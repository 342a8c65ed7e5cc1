/*
 * Order-row adapter for open pending orders: the detail shows pending, take-profit and stop-loss
 * prices, and two buttons send the item to the listener's cancel and modify callbacks, which read
 * the listener field at tap time.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.widge.MinePendingOrderView;

import java.util.List;

/**
 * Pending orders: order price and take-profit/stop-loss, with cancel and modify buttons.
 */
public class MinePendingOrderAdapter extends OrderRowAdapter<PendingOrderBean> {
    private MinePendingOrderView.MinePendingOrderViewListener listener;

    public MinePendingOrderAdapter(Context context, List<PendingOrderBean> data) {
        super(data);
    }

    public void setListener(MinePendingOrderView.MinePendingOrderViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(Holder holder, PendingOrderBean item, int position) {
        title(holder, item.getCommodityName(), item.getOpenDirector(), item.getQuantity());
        holder.detail.setText(holder.string(R.string.pending_detail, price(item.getHangPrice()), price(item.getTpPrice()), price(item.getSlPrice())));
        // Cleared because the shared row layout has a value view and these rows have no profit to
        // show.
        holder.value.setText(null);
        action(holder, R.id.order_action_1, R.string.cancel_pending_order, () -> listener.onCancelClick(item));
        // The third action button is never touched here, so it keeps whatever the layout sets.
        action(holder, R.id.order_action_2, R.string.modify_pending_order, () -> listener.onModifyClick(item));
    }
}
