/*
 * Turns closed trade records into rows: the commodity, direction and quantity as the title, the
 * open price, close price and close time as the detail, and the profit as the value. It uses the
 * title, price and profit helpers of OrderRowAdapter. The detail switches to a history wording for
 * trades closed before the start time set by the caller.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;

import com.smart.dntz.R;
import com.smart.dntz.bean.TradeRecordBean;

import java.util.List;

/**
 * Closed trades; one closed before the start time (seconds) of the latest records is marked as history.
 */
public class TradeOrderRecordAdapter extends OrderRowAdapter<TradeRecordBean> {
    /**
     * Holds seconds and defaults to 0, so no row is marked as history until setStartTime is
     * called.
     */
    private long startTime;

    public TradeOrderRecordAdapter(Context context, List<TradeRecordBean> data) {
        super(data);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    protected void bind(Holder holder, TradeRecordBean item, int position) {
        title(holder, item.getCommodityName(), item.getOpenDirector(), item.getQuantity());
        // The close time is in milliseconds, which is the unit DateFormat.format(CharSequence,
        // long) takes.
        String time = DateFormat.format("yyyy-MM-dd HH:mm", item.getCloseTime()).toString();
        // The close time is divided by 1000 so it can be compared with startTime in seconds. For
        // example, a close time of 90,500 ms is 90 s, and with startTime 100 the history string is
        // used.
        holder.detail.setText(holder.string(item.getCloseTime() / 1000 < startTime ? R.string.record_detail_history : R.string.record_detail,
                price(item.getOpenPrice()), price(item.getClosePrice()), time));
        profit(holder.value, item.getProfit());
    }
}
