/*
 * Holds a withdrawal's fee and actual amount, both as BigDecimal and both read-only.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class WithdrawFeeBean {
    private BigDecimal fee;
    private BigDecimal actualAmount;

    public BigDecimal getFee() {
        return fee;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }
}
