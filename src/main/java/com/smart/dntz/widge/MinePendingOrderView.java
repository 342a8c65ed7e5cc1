/*
 * Declares the callbacks of a pending-order row: cancel and modify each hand the listener that
 * row's PendingOrderBean.
 */
package com.smart.dntz.widge;

import com.smart.dntz.bean.PendingOrderBean;

/**
 * A pending-order row and what its taps ask for.
 */
public interface MinePendingOrderView {
    interface MinePendingOrderViewListener {
        void onCancelClick(PendingOrderBean bean);

        void onModifyClick(PendingOrderBean bean);
    }
}
