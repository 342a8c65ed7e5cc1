package com.smart.dntz.bean;

public class FinancialDataBean {
    private int id;

    public int getId() {
        return id;
    }
}
