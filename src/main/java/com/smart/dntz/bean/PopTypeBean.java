/*
 * Holds one popType string, exposed through its getter only.
 */
package com.smart.dntz.bean;

public class PopTypeBean {
    private String popType;

    public String getPopType() {
        return popType;
    }
}
