/*
 * Holds one int totalCoupon count, which is 0 unless set, read through its getter.
 */
package com.smart.dntz.bean;

public class ThreeNewRegisterCouponBean {
    private int totalCoupon;

    public int getTotalCoupon() {
        return totalCoupon;
    }
}
