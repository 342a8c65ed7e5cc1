/*
 * Holds one calendar row: its id, time, country and name, and the previous, forecast and actual
 * values. Every figure is a string, so it is shown exactly as sent and must be parsed before any
 * arithmetic.
 */
package com.smart.dntz.bean;

public class FinancialDataBean {
    private int id;
    private String time;
    private String country;
    private String name;
    private String previous;
    private String forecast;
    private String actual;

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }

    public String getPrevious() {
        return previous;
    }

    public String getForecast() {
        return forecast;
    }

    public String getActual() {
        return actual;
    }
}
