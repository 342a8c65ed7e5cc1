/*
 * Declares the callbacks of a hold-position row; each one hands the listener the HoldPositionBean
 * of the tapped row, so the listener acts on that position.
 */
package com.smart.dntz.widge;

import com.smart.dntz.bean.HoldPositionBean;

/**
 * A hold-position row and what its taps ask for.
 */
public interface MineOrderView {
    interface MineOrderViewListener {
        void onCloseOrderClick(HoldPositionBean t);

        void onProfitLossClick(HoldPositionBean t);

        void onItemClick(HoldPositionBean t);

        void onCancelOverNightClick(HoldPositionBean t);

        void onOverNightClick(HoldPositionBean t);
    }
}
