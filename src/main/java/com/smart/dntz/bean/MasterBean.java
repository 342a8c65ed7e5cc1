package com.smart.dntz.bean;

public class MasterBean {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
