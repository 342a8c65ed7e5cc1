/*
 * Info-row adapter for financial events: the name as title, time and country joined by a space
 * below it, and no value, since bind passes null.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.bean.FinancialEventBean;

import java.util.List;

/**
 * Financial event rows: event, time and country.
 */
public class FinancialEventAdapter extends InfoRowAdapter<FinancialEventBean> {
    public FinancialEventAdapter(Context context, List<FinancialEventBean> list) {
        super(context, list);
    }

    @Override
    void bind(Holder holder, FinancialEventBean item) {
        holder.set(item.getName(), item.getTime() + " " + item.getCountry(), null);
    }
}
