/*
 * Holds one open position: its ids, commodity name, side, quantity, and BigDecimal prices and
 * profit. It is Serializable, so a whole position can be passed along as one object. Only
 * overNight has a setter, which makes it the one field a holder can change once the object has
 * been filled.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An open position: side 1 rise, 2 fall; profit at the latest price; take-profit/stop-loss as price distances.
 */
public class HoldPositionBean implements Serializable {
    private String commodityId;
    private String holdPositionId;
    /**
     * Defaults to false until it is set through setOverNight or filled from incoming data.
     */
    private boolean overNight;
    private String commodityName;
    /**
     * This is a plain int, so a side that was never set reads 0, which is neither 1 nor 2.
     */
    private int openDirector;
    private int quantity;
    private BigDecimal openPrice;
    private BigDecimal profit;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;

    public String getCommodityId() {
        return commodityId;
    }

    public String getHoldPositionId() {
        return holdPositionId;
    }

    public boolean isOverNight() {
        return overNight;
    }

    public void setOverNight(boolean overNight) {
        this.overNight = overNight;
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

    public BigDecimal getOpenPrice() {
        return openPrice;
    }

    public BigDecimal getProfit() {
        return profit;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }
}
