/*
 * Holds one withdraw channel's type key and name, each read through a getter.
 */
package com.smart.dntz.bean;

public class WithdrawChannelBean {
    private String payWayType;
    private String name;

    public String getPayWayType() {
        return payWayType;
    }

    public String getName() {
        return name;
    }
}
