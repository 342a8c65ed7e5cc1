/*
 * Holds a contract's commodity id and name, plus its minimum price unit as a BigDecimal, so exact
 * decimal steps are kept without rounding.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class ContractBean {
    private String commodityId;
    private BigDecimal minPriceUnit;
    private String name;

    public String getCommodityId() {
        return commodityId;
    }

    public BigDecimal getMinPriceUnit() {
        return minPriceUnit;
    }

    public String getName() {
        return name;
    }
}
