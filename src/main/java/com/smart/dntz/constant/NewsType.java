/*
 * Two constants, each fixed to one string code: getType() gives "1" for BIG_NEWS and "2" for
 * IT_NEWS.
 */
package com.smart.dntz.constant;

/**
 * The news lists of the information tab; getType() is the code sent as "type".
 */
public enum NewsType {
    BIG_NEWS("1"),
    IT_NEWS("2");

    private final String type;

    NewsType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
