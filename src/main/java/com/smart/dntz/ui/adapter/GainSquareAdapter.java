/*
 * Row adapter for gains: the nickname as title, the commodity name below it and the profit text on
 * the right, each shown as given.
 */
package com.smart.dntz.ui.adapter;

import com.smart.dntz.bean.GainSquareBean;

/**
 * A user's gain: name, variety, profit.
 */
public class GainSquareAdapter extends RowAdapter<GainSquareBean> {

    @Override
    protected void bind(Holder holder, GainSquareBean item, int position) {
        holder.title.setText(item.getNickName());
        holder.detail.setText(item.getCommodityName());
        holder.value.setText(item.getProfit());
    }
}
