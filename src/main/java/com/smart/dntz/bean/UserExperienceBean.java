/*
 * Holds an int level and a long point total, both read-only.
 */
package com.smart.dntz.bean;

public class UserExperienceBean {
    private int level;
    private long point;

    public int getLevel() {
        return level;
    }

    public long getPoint() {
        return point;
    }
}
