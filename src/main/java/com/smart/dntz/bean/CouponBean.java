/*
 * Describes one coupon: the commodity it applies to, its id, name and status, and BigDecimal
 * amounts for the face value, loss and profit limits, prepay and weight. It is Serializable, so a
 * whole coupon can be passed along as one object; the nested enum takes part in that too, and Java
 * enums are always Serializable.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class CouponBean implements Serializable {
    private String commodityId;
    /**
     * This is an Integer, not an int, so an id that is absent stays null instead of reading 0.
     */
    private Integer couponId;
    private String couponName;
    private CouponStatusEnum couponStatus;
    private BigDecimal faceAmount;
    private BigDecimal lossLimit;
    private BigDecimal prepay;
    private BigDecimal profitLimit;
    private BigDecimal weight;

    public String getCommodityId() {
        return commodityId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public CouponStatusEnum getCouponStatus() {
        return couponStatus;
    }

    public BigDecimal getFaceAmount() {
        return faceAmount;
    }

    public BigDecimal getLossLimit() {
        return lossLimit;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public BigDecimal getProfitLimit() {
        return profitLimit;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    /**
     * These are the only states couponStatus can hold; the field itself may still be null.
     */
    public enum CouponStatusEnum {
        ENABLE, UNRECEIVED, USED, EXPIRED
    }
}
