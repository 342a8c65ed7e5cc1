/*
 * Holds a name and a content string, each exposed by a getter only.
 */
package com.smart.dntz.bean;

public class FinancialDataDetailBean {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
