/*
 * Holds one message: its id, title, content, creation time, link and read flag. Only readed has a
 * setter, so the read state is the one field that can be changed once the object has been filled.
 */
package com.smart.dntz.bean;

public class MessageDetailInfo {
    private int id;
    private String title;
    private String content;
    private String createTime;
    private String link;
    private boolean readed;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLink() {
        return link;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }
}
