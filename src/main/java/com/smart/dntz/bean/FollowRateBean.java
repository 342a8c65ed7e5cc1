package com.smart.dntz.bean;

public class FollowRateBean {
    private int downPercent;
    private int upPercent;

    public int getDownPercent() {
        return downPercent;
    }

    public int getUpPercent() {
        return upPercent;
    }
}
