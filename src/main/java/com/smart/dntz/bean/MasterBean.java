/*
 * Holds one master's profile and statistics: user id, nickname, intro, profit figures, and order
 * and follow counts. The figures are doubles, not BigDecimal, so they can carry binary rounding;
 * for example, 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.smart.dntz.bean;

public class MasterBean {
    private String userId;
    private String nickName;
    private String intro;
    // Profit of the week; profit and win rates in percent.
    private double profit;
    private double profitRate;
    private double winRate;
    private int orderCount;
    private int followCount;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIntro() {
        return intro;
    }

    public double getProfit() {
        return profit;
    }

    public double getProfitRate() {
        return profitRate;
    }

    public double getWinRate() {
        return winRate;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getFollowCount() {
        return followCount;
    }
}
