/*
 * Holds one money-flow record: the amount and fee as BigDecimal so decimal sums stay exact, plus
 * the pay way name, a status text and the creation time as text.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class FlowRecordBean {
    private BigDecimal amount;
    private BigDecimal fee;
    private String payWayName;
    private String statusDesc;
    private String createTime;

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getCreateTime() {
        return createTime;
    }
}
