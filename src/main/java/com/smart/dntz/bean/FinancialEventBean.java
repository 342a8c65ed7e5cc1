/*
 * Holds one event's time, country and name, all as strings read through getters.
 */
package com.smart.dntz.bean;

public class FinancialEventBean {
    private String time;
    private String country;
    private String name;

    public String getTime() {
        return time;
    }

    public String getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }
}
