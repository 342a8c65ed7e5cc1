/*
 * Holds a name and a content string, each readable through a getter.
 */
package com.smart.dntz.bean;

public class DataDetailBean {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
