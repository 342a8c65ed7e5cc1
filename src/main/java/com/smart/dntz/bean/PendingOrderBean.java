/*
 * Holds one pending order: its id, commodity, side and quantity, BigDecimal prices for the hang,
 * take-profit and stop-loss levels, and a status string. Every field is read-only once filled.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A pending (limit) order: it opens at hangPrice; in the history, status says how it ended.
 */
public class PendingOrderBean {
    private String hungId;
    private String commodityId;
    private String commodityName;
    /**
     * This is an int, so a side that was never set reads 0.
     */
    private int openDirector;
    private int quantity;
    private BigDecimal hangPrice;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;
    /**
     * This is a free string rather than an enum, so any status value the data carries is kept as
     * it is, without being checked against a fixed set.
     */
    private String status;

    public String getHungId() {
        return hungId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public int getOpenDirector() {
        return openDirector;
    }

    public int getQuantity() {
        return quantity;
    }

    public BigDecimal getHangPrice() {
        return hangPrice;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    public String getStatus() {
        return status;
    }
}
