/*
 * Info-row adapter for expert analysis items: the title on top, the time below and an empty value
 * column, since bind passes null for it.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.bean.ExpertAnalysisBean;

import java.util.List;

/**
 * Expert analysis rows: title and time.
 */
public class ExpertAnalysisAdapter extends InfoRowAdapter<ExpertAnalysisBean> {
    public ExpertAnalysisAdapter(Context context, List<ExpertAnalysisBean> list) {
        super(context, list);
    }

    @Override
    void bind(Holder holder, ExpertAnalysisBean item) {
        holder.set(item.getTitle(), item.getTime(), null);
    }
}
