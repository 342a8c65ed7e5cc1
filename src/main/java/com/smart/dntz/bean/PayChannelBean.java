/*
 * Holds one pay channel: its type key, name and tips text, a list of preset amounts kept as
 * strings, and the randomAmount flag. All of these are read through getters.
 */
package com.smart.dntz.bean;

import java.util.List;

public class PayChannelBean {
    private String payWayType;
    private String name;
    private String tips;
    private List<String> amounts;
    private boolean randomAmount;

    public String getPayWayType() {
        return payWayType;
    }

    public String getName() {
        return name;
    }

    public String getTips() {
        return tips;
    }

    public List<String> getAmounts() {
        return amounts;
    }

    public boolean isRandomAmount() {
        return randomAmount;
    }
}
