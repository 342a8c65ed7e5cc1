/*
 * Holds an account balance as a BigDecimal, exposed by a getter only.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class AccountBalanceBean {
    private BigDecimal balance;

    public BigDecimal getBalance() {
        return balance;
    }
}
