/*
 * Builds the title, body and item texts shown for a DescriptionType from the string resources of
 * App; each call makes a new DescriptionBean.
 */
package com.smart.dntz.manager;

import android.content.Context;

import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.DescriptionBean;
import com.smart.dntz.constant.DescriptionType;

import java.util.Arrays;

/**
 * The texts of the built-in descriptions.
 */
public class DescriptionManager {

    /**
     * PROFIT_LOSS gets two items, take profit and stop loss, each with its own text; COUPON gets a
     * null item list; every other type returns null, so callers must check for it.
     */
    public static DescriptionBean getDescription(DescriptionType type) {
        Context c = App.getInstance();
        switch (type) {
            case PROFIT_LOSS:
                return new DescriptionBean(c.getString(R.string.desc_profit_loss_title), c.getString(R.string.desc_profit_loss),
                        Arrays.asList(new DescriptionBean.Item(c.getString(R.string.take_profit), c.getString(R.string.desc_take_profit)),
                                new DescriptionBean.Item(c.getString(R.string.stop_loss), c.getString(R.string.desc_stop_loss))));
            case COUPON:
                return new DescriptionBean(c.getString(R.string.desc_coupon_title), c.getString(R.string.desc_coupon), null);
            default:
                return null;
        }
    }
}
