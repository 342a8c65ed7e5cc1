/*
 * Order-row adapter for hold positions: each bind fills the title, the open, take-profit and
 * stop-loss prices and the signed, coloured profit, then wires up to three buttons to the
 * MineOrderViewListener. setListener both stores that listener and installs the row click that
 * sends the item to onItemClick.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.widge.MineOrderView;

import java.util.List;

/**
 * Hold positions with live profit and their buttons; a tap on the row goes to its quotation.
 */
public class MineOrderAdapter extends OrderRowAdapter<HoldPositionBean> {
    /**
     * Read by the button actions at tap time, so it must be set before any button is tapped.
     */
    private MineOrderView.MineOrderViewListener listener;

    public MineOrderAdapter(Context context, List<HoldPositionBean> data) {
        super(data);
    }

    public void setListener(MineOrderView.MineOrderViewListener listener) {
        this.listener = listener;
        setOnItemClickListener((view, position) -> listener.onItemClick(getItem(position)));
    }

    @Override
    protected void bind(Holder holder, HoldPositionBean item, int position) {
        title(holder, item.getCommodityName(), item.getOpenDirector(), item.getQuantity());
        holder.detail.setText(holder.string(R.string.hold_detail, price(item.getOpenPrice()), price(item.getTpPrice()), price(item.getSlPrice())));
        profit(holder.value, item.getProfit());
        action(holder, R.id.order_action_1, R.string.close_order, () -> listener.onCloseOrderClick(item));
        action(holder, R.id.order_action_2, R.string.set_profit_loss, () -> listener.onProfitLossClick(item));
        // The cancel-overnight button shows only for overnight positions; otherwise action
        // receives null and hides it.
        action(holder, R.id.order_action_3, R.string.cancel_over_night, item.isOverNight() ? () -> listener.onCancelOverNightClick(item) : null);
    }
}
