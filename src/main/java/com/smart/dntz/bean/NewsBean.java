/*
 * Holds one news item's title, time and link as strings, each read-only.
 */
package com.smart.dntz.bean;

public class NewsBean {
    private String link;
    private String title;
    private String time;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
