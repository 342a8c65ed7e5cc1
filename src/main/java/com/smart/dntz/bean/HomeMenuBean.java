/*
 * Holds one menu entry's name, icon and link as strings, each read through a getter.
 */
package com.smart.dntz.bean;

public class HomeMenuBean {
    private String name;
    private String icon;
    private String link;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
