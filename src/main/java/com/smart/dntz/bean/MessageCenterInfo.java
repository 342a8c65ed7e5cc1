/*
 * Holds a message type key, its display name and an int unread count. The count is a primitive, so
 * it defaults to 0 and is never null.
 */
package com.smart.dntz.bean;

/**
 * A message type of the message center (message/type) or its unread count (message/newUnread/num).
 */
public class MessageCenterInfo {
    private String type;
    private String name;
    private int unreadNum;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getUnreadNum() {
        return unreadNum;
    }
}
