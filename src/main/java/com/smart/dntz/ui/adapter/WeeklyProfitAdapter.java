/*
 * Lists masters as ranked rows: the rank and nickname, then the profit and win rates, then the
 * profit figure, each filled from a string resource.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.MasterBean;

import java.util.List;

/**
 * Masters in ranking order: rank and name, profit and win rates, the week's profit.
 */
public class WeeklyProfitAdapter extends RowAdapter<MasterBean> {

    public WeeklyProfitAdapter(Context context, List<MasterBean> data) {
        // The given list is kept by reference, as RowAdapter.setData does; the context is not
        // used.
        setData(data);
    }

    @Override
    protected void bind(Holder holder, MasterBean item, int position) {
        // The rank comes only from the list position, so the list must already be in ranking
        // order: position 0 shows rank 1.
        holder.title.setText(holder.string(R.string.find_rank_name, position + 1, item.getNickName()));
        holder.detail.setText(holder.string(R.string.find_master_rates, item.getProfitRate(), item.getWinRate()));
        holder.value.setText(holder.string(R.string.find_profit, item.getProfit()));
    }
}
