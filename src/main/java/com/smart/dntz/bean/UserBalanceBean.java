/*
 * Holds the usable balance as a BigDecimal, read through its getter.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class UserBalanceBean {
    private BigDecimal usableBalance;

    public BigDecimal getUsableBalance() {
        return usableBalance;
    }
}
