/*
 * Row adapter for the day's profit ranking; the rank shown comes from the row position, not from
 * the data.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.DailyProfitResult;

import java.util.List;

/**
 * The day's profits in ranking order: rank and name, variety, profit.
 */
public class DailyProfitAdapter extends RowAdapter<DailyProfitResult.DailyProfitBean> {

    public DailyProfitAdapter(Context context, List<DailyProfitResult.DailyProfitBean> data) {
        setData(data);
    }

    @Override
    protected void bind(Holder holder, DailyProfitResult.DailyProfitBean item, int position) {
        // Position 0 shows rank 1 and position 4 rank 5, so the list must arrive already sorted by
        // rank.
        holder.title.setText(holder.string(R.string.find_rank_name, position + 1, item.getNickName()));
        holder.detail.setText(item.getCommodityName());
        holder.value.setText(item.getProfit());
    }
}
