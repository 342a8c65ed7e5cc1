package com.smart.dntz.bean;

public class FinDataBean {
    private int id;

    public int getId() {
        return id;
    }
}
