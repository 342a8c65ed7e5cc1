/*
 * Holds one entry as strings: nickname, commodity name, profit and link. These are the same fields
 * as FollowOrderBean, but in a separate type.
 */
package com.smart.dntz.bean;

public class GainSquareBean {
    private String nickName;
    private String commodityName;
    private String profit;
    private String link;

    public String getNickName() {
        return nickName;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getProfit() {
        return profit;
    }

    public String getLink() {
        return link;
    }
}
