/*
 * Holds one ranking day's date and its list of entries; each entry holds a nickname, a commodity
 * name and a profit, all kept as strings.
 */
package com.smart.dntz.bean;

import java.util.List;

public class DailyProfitResult {
    // The trading day of the ranking, e.g. "2024-05-20".
    private String date;
    private List<DailyProfitBean> list;

    public String getDate() {
        return date;
    }

    public List<DailyProfitBean> getList() {
        return list;
    }

    public static class DailyProfitBean {
        private String nickName;
        private String commodityName;
        /**
         * Profit is kept as a String, so its format is whatever the source sends, and it must be
         * parsed before any arithmetic.
         */
        private String profit;

        public String getNickName() {
            return nickName;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getProfit() {
            return profit;
        }
    }
}
