/*
 * Info-row adapter for activity coupons: the title joins the coupon name and its face-amount text,
 * the line holds the rule description, and the value says used or use. A tap on an unused coupon
 * passes its id to the OnUseListener.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.DiscountCouponBean;

import java.util.List;

/**
 * The activities' coupons: name and face amount, the rule, and a tap to use an unused one.
 */
public class DiscountCouponAdapter extends InfoRowAdapter<DiscountCouponBean> {
    public interface OnUseListener {
        void onUse(Integer couponId);
    }

    public DiscountCouponAdapter(Context context, List<DiscountCouponBean> list, OnUseListener listener) {
        super(context, list);
        setOnItemClickListener((view, position) -> {
            // Taps on used coupons are ignored; the listener is called without a null check, so
            // one must be given.
            if (!getItem(position).isUsed()) {
                listener.onUse(getItem(position).getCouponId());
            }
        });
    }

    @Override
    void bind(Holder holder, DiscountCouponBean item) {
        Context context = holder.itemView.getContext();
        holder.set(item.getCouponName() + " " + context.getString(R.string.coupon_face_amount, item.getFaceAmount().toPlainString()),
                item.getDescription(), context.getString(item.isUsed() ? R.string.coupon_used : R.string.coupon_use));
    }
}
