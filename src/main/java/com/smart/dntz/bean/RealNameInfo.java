/*
 * Holds a real-name record: the name, ID card, bank name and bank card number, all strings with
 * getters and no setters.
 */
package com.smart.dntz.bean;

public class RealNameInfo {
    private String realName;
    private String idCard;
    private String bankName;
    private String bankCardNum;

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }
}
