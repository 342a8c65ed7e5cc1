/*
 * Info-row adapter for financial data: the line joins time and country with a space, and the value
 * reads previous / forecast / actual, so a row might show 3.2 / 3.4 / 3.5.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.bean.FinancialDataBean;

import java.util.List;

/**
 * Financial data rows: name, time and country, previous / forecast / actual.
 */
public class FinancialDataAdapter extends InfoRowAdapter<FinancialDataBean> {
    public FinancialDataAdapter(Context context, List<FinancialDataBean> list) {
        super(context, list);
    }

    @Override
    void bind(Holder holder, FinancialDataBean item) {
        holder.set(item.getName(), item.getTime() + " " + item.getCountry(),
                item.getPrevious() + " / " + item.getForecast() + " / " + item.getActual());
    }
}
