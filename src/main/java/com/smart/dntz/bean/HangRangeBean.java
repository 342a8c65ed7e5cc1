/*
 * Holds the two price bounds as BigDecimal. Compare them with compareTo rather than equals,
 * because equals also checks scale, so 1.0 and 1.00 are not equal.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * The prices a pending order of the commodity may be set at.
 */
public class HangRangeBean {
    private BigDecimal minPrice;
    private BigDecimal maxPrice;

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }
}
