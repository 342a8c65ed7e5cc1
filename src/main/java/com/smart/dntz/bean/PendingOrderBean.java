package com.smart.dntz.bean;

public class PendingOrderBean {
    private String hungId;

    public String getHungId() {
        return hungId;
    }
}
