/*
 * Info-row adapter for data tiles: the name as title, the line left empty by passing null, and the
 * latest value on the right.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.bean.FinDataBean;

import java.util.List;

/**
 * Data grid tiles: name and latest value.
 */
public class FinDataAdapter extends InfoRowAdapter<FinDataBean> {
    public FinDataAdapter(Context context, List<FinDataBean> list) {
        super(context, list);
    }

    @Override
    void bind(Holder holder, FinDataBean item) {
        holder.set(item.getName(), null, item.getValue());
    }
}
