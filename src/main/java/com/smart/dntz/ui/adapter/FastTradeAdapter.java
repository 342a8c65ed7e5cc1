/*
 * Quote-row adapter for commodity prices whose listener ignores taps and returns false from the
 * long-click handler, so a long press is left unconsumed and the row itself asks for nothing.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import cn.smart.quotation.bean.CommodityPriceBean;
import cn.smart.quotation.bean.PriceBean;

import java.util.List;

/**
 * The commodities' quote rows; a row itself asks for nothing.
 */
public class FastTradeAdapter extends QuotationAdapter {

    public FastTradeAdapter(Context context, List<CommodityPriceBean> data) {
        super(data, new Listener() {
            @Override
            public void onQuoteClick(PriceBean quote) {
            }

            @Override
            public boolean onQuoteLongClick(PriceBean quote) {
                return false;
            }
        });
    }
}
