/*
 * Holds the buff flag, which is false by default, and the text that goes with it, both read-only.
 */
package com.smart.dntz.bean;

/**
 * The order flag (trade/buffSign): whether the user's next order carries a bonus, and its text.
 */
public class PlaceOrderFlagBean {
    private boolean buff;
    private String text;

    public boolean isBuff() {
        return buff;
    }

    public String getText() {
        return text;
    }
}
