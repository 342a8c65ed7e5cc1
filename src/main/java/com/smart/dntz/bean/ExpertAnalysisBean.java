/*
 * Holds one analysis entry: its int id, the commodity it concerns, a title and a time kept as
 * text.
 */
package com.smart.dntz.bean;

public class ExpertAnalysisBean {
    private String commodityId;
    private int id;
    private String title;
    private String time;

    public String getCommodityId() {
        return commodityId;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
