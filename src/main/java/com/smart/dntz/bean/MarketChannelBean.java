/*
 * Holds a channel key and its name as strings, both read-only.
 */
package com.smart.dntz.bean;

public class MarketChannelBean {
    private String channel;
    private String name;

    public String getChannel() {
        return channel;
    }

    public String getName() {
        return name;
    }
}
