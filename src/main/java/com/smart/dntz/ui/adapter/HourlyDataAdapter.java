/*
 * Info-row adapter for hourly data: the content as title, the time below it and no value, since
 * bind passes null.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.bean.HourlyDataBean;

import java.util.List;

/**
 * Hourly data rows: content and hour.
 */
public class HourlyDataAdapter extends InfoRowAdapter<HourlyDataBean> {
    public HourlyDataAdapter(Context context, List<HourlyDataBean> list) {
        super(context, list);
    }

    @Override
    void bind(Holder holder, HourlyDataBean item) {
        holder.set(item.getContent(), item.getTime(), null);
    }
}
