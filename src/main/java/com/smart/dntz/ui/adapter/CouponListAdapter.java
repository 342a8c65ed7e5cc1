/*
 * Info-row adapter for coupons: bind maps each coupon's status to the right-hand text, and the
 * constructor's click handler sends taps to the CouponSelectListener set later. Taps are ignored
 * when the list was built with isAvailable false or when no listener is set.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.CouponBean;

import java.util.List;

/**
 * The user's coupons: name, face amount and what a tap does (use, receive) or the coupon's end (used, expired).
 */
public class CouponListAdapter extends InfoRowAdapter<CouponBean> {
    public interface CouponSelectListener {
        void onCouponClick(Integer id);

        void onReceiveClick(Integer id);
    }

    private CouponSelectListener listener;

    public CouponListAdapter(Context context, List<CouponBean> list, boolean isAvailable) {
        super(context, list);
        // The listener field is read at tap time, so setListener may come after construction.
        setOnItemClickListener((view, position) -> {
            CouponBean coupon = getItem(position);
            if (listener == null || !isAvailable) {
                return;
            }
            // An unreceived coupon is received; every other status, used or expired included, goes
            // to onCouponClick.
            if (coupon.getCouponStatus() == CouponBean.CouponStatusEnum.UNRECEIVED) {
                listener.onReceiveClick(coupon.getCouponId());
            } else {
                listener.onCouponClick(coupon.getCouponId());
            }
        });
    }

    public void setListener(CouponSelectListener listener) {
        this.listener = listener;
    }

    @Override
    void bind(Holder holder, CouponBean item) {
        Context context = holder.itemView.getContext();
        CouponBean.CouponStatusEnum status = item.getCouponStatus();
        // Any status other than ENABLE, UNRECEIVED or USED, null included, shows the expired text.
        int state = status == CouponBean.CouponStatusEnum.ENABLE ? R.string.coupon_use
                : status == CouponBean.CouponStatusEnum.UNRECEIVED ? R.string.coupon_receive
                : status == CouponBean.CouponStatusEnum.USED ? R.string.coupon_used : R.string.coupon_expired;
        holder.set(item.getCouponName(), context.getString(R.string.coupon_face_amount, item.getFaceAmount().toPlainString()),
                context.getString(state));
    }
}
