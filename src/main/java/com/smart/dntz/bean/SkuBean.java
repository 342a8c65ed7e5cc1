/*
 * Holds one SKU: its id, its commodity, and the prepay and weight amounts as BigDecimal. The skuId
 * is the value that CreateOrderParams takes.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class SkuBean {
    private String commodityId;
    private BigDecimal prePay;
    private String skuId;
    private BigDecimal weight;

    public String getCommodityId() {
        return commodityId;
    }

    public BigDecimal getPrePay() {
        return prePay;
    }

    public String getSkuId() {
        return skuId;
    }

    public BigDecimal getWeight() {
        return weight;
    }
}
