package com.smart.dntz.bean;

public class ExpertAnalysisBean {
    private String commodityId;
    private int id;

    public String getCommodityId() {
        return commodityId;
    }

    public int getId() {
        return id;
    }
}
