/*
 * Info-row adapter for news: the title on top, the time below it and no value, since bind passes
 * null.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.bean.NewsBean;

import java.util.List;

/**
 * News rows: title and time.
 */
public class NewsAdapter extends InfoRowAdapter<NewsBean> {
    public NewsAdapter(Context context, List<NewsBean> list) {
        super(context, list);
    }

    @Override
    void bind(Holder holder, NewsBean item) {
        holder.set(item.getTitle(), item.getTime(), null);
    }
}
