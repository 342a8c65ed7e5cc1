package com.smart.dntz.bean;

public class MessageDetailInfo {
    private int id;
    private String link;
    private boolean readed;

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }
}
