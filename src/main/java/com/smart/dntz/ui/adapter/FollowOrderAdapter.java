/*
 * Row adapter for followed orders: the commodity name as title, the followed master's nickname
 * formatted into the find_follow_master string below it, and the profit text on the right.
 */
package com.smart.dntz.ui.adapter;

import com.smart.dntz.R;
import com.smart.dntz.bean.FollowOrderBean;

/**
 * A followed order: variety, the master followed, floating profit.
 */
public class FollowOrderAdapter extends RowAdapter<FollowOrderBean> {

    @Override
    protected void bind(Holder holder, FollowOrderBean item, int position) {
        holder.title.setText(item.getCommodityName());
        holder.detail.setText(holder.string(R.string.find_follow_master, item.getNickName()));
        holder.value.setText(item.getProfit());
    }
}
