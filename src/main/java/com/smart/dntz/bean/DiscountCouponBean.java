/*
 * Holds one discount coupon: its id, name, face amount as a BigDecimal, a description and whether
 * it has been used. couponId is an Integer and may be null, whereas the used flag is a primitive
 * that defaults to false.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class DiscountCouponBean {
    private Integer couponId;
    private String couponName;
    private BigDecimal faceAmount;
    private String description;
    private boolean used;

    public Integer getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public BigDecimal getFaceAmount() {
        return faceAmount;
    }

    public String getDescription() {
        return description;
    }

    public boolean isUsed() {
        return used;
    }
}
