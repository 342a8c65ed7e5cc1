/*
 * Collects the fields of a new order through a fluent Builder and exposes them only through
 * getters. builder() returns a Builder that owns one CreateOrderParams from the start; each
 * builder method writes straight into that object, and build() hands back the same object.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * What placeNewOrder sends: the SKU, the side (1 rise, 2 fall), the quantity, the type (1 cash,
 * 2 coupon order), and the optional coupon, take-profit and stop-loss.
 */
public class CreateOrderParams {
    private String skuId;
    /**
     * This is boxed, like couponId, so it stays null when never set, whereas quantity and type
     * default to 0.
     */
    private Integer openDirector;
    private int quantity;
    private int type;
    private Integer couponId;
    private BigDecimal couponAmount;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;

    public static Builder builder() {
        return new Builder();
    }

    public String getSkuId() {
        return skuId;
    }

    public Integer getOpenDirector() {
        return openDirector;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getType() {
        return type;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    public static class Builder {
        /**
         * This object is created up front and returned by build() itself, not copied. Calling a
         * builder method after build() therefore changes an object that was already handed out,
         * and two calls to build() return the same instance.
         */
        private final CreateOrderParams params = new CreateOrderParams();

        public Builder skuId(String skuId) {
            params.skuId = skuId;
            return this;
        }

        public Builder openDirector(Integer openDirector) {
            params.openDirector = openDirector;
            return this;
        }

        public Builder quantity(int quantity) {
            params.quantity = quantity;
            return this;
        }

        public Builder type(int type) {
            params.type = type;
            return this;
        }

        public Builder couponId(Integer couponId) {
            params.couponId = couponId;
            return this;
        }

        public Builder couponAmount(BigDecimal couponAmount) {
            params.couponAmount = couponAmount;
            return this;
        }

        public Builder tpPrice(BigDecimal tpPrice) {
            params.tpPrice = tpPrice;
            return this;
        }

        public Builder slPrice(BigDecimal slPrice) {
            params.slPrice = slPrice;
            return this;
        }

        /**
         * Nothing is checked here: a skuId that was never set stays null, and quantity stays 0.
         */
        public CreateOrderParams build() {
            return params;
        }
    }
}
