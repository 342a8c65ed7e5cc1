/*
 * Holds one data item as an int id, with a name and a value that are both strings.
 */
package com.smart.dntz.bean;

public class FinDataBean {
    private int id;
    private String name;
    private String value;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
