/*
 * Holds one config flag, riseFallText, exposed read-only through its getter.
 */
package com.smart.dntz.bean;

public class AppConfigBean {
    private boolean riseFallText;

    public boolean isRiseFallText() {
        return riseFallText;
    }
}
