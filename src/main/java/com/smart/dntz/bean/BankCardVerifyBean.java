/*
 * Holds one bank name string, exposed read-only through its getter.
 */
package com.smart.dntz.bean;

public class BankCardVerifyBean {
    private String bankName;

    public String getBankName() {
        return bankName;
    }
}
