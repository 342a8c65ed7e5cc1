/*
 * Holds one message's int id, title and link, each exposed by a getter only.
 */
package com.smart.dntz.bean;

public class MessageBean {
    private int id;
    private String link;
    private String title;

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
