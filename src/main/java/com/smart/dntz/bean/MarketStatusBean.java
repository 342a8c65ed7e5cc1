/*
 * Holds a commodity id and whether its market is open; the flag defaults to false.
 */
package com.smart.dntz.bean;

public class MarketStatusBean {
    private String commodityId;
    private boolean open;

    public String getCommodityId() {
        return commodityId;
    }

    public boolean isOpen() {
        return open;
    }
}
