package com.smart.dntz.bean;

import java.io.Serializable;

public class HoldPositionBean implements Serializable {
    private String commodityId;
    private String holdPositionId;
    private boolean overNight;

    public String getCommodityId() {
        return commodityId;
    }

    public String getHoldPositionId() {
        return holdPositionId;
    }

    public void setOverNight(boolean overNight) {
        this.overNight = overNight;
    }
}
