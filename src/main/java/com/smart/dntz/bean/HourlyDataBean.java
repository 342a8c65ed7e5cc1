/*
 * Holds a time and a content string, each exposed by a getter.
 */
package com.smart.dntz.bean;

public class HourlyDataBean {
    private String time;
    private String content;

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
