package com.smart.dntz.bean;

public class NewsBean {
    private String link;
    private String title;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
