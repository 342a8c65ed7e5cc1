/*
 * Holds a recharge's long flow id and its pay URL, each read-only.
 */
package com.smart.dntz.bean;

public class RechargeResultBean {
    private long flowId;
    private String payUrl;

    public long getFlowId() {
        return flowId;
    }

    public String getPayUrl() {
        return payUrl;
    }
}
