/*
 * Holds one closed trade: commodity name, side, quantity, open and close prices, profit and close
 * time, all read-only. Prices and profit are BigDecimal, so they keep exact decimals.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A closed trade; closeTime in milliseconds.
 */
public class TradeRecordBean {
    private String commodityName;
    private int openDirector;
    private int quantity;
    private BigDecimal openPrice;
    private BigDecimal closePrice;
    private BigDecimal profit;
    /**
     * This is a long because a count of milliseconds overflows an int after 2^31 ms, which is
     * about 24.8 days.
     */
    private long closeTime;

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

    public BigDecimal getClosePrice() {
        return closePrice;
    }

    public BigDecimal getProfit() {
        return profit;
    }

    public long getCloseTime() {
        return closeTime;
    }
}
