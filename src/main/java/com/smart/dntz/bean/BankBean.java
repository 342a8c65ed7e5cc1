/*
 * Holds a bank name and a card number as strings, each with a getter only.
 */
package com.smart.dntz.bean;

public class BankBean {
    private String bankName;
    private String cardNo;

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }
}
