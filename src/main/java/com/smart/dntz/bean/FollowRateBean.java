/*
 * Holds a commodity id together with two int percentages, downPercent and upPercent, each read
 * through its own getter.
 */
package com.smart.dntz.bean;

public class FollowRateBean {
    private String commodityId;
    private int downPercent;
    private int upPercent;

    public String getCommodityId() {
        return commodityId;
    }

    public int getDownPercent() {
        return downPercent;
    }

    public int getUpPercent() {
        return upPercent;
    }
}
