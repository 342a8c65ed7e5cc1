/*
 * Read-only view of a price quote for display code: codes, name, formatted price and change, rate
 * and direction.
 */
package cn.smart.quotation.bean;

import java.math.BigDecimal;

/**
 * 报价
 */
public interface IPriceBean {

    String getContractCode();

    String getName();

    CharSequence getLatestPriceDisplay();

    CharSequence getChangeAmountDisplay();

    /** Change rate in percent. */
    BigDecimal getChangeRate();

    boolean isRise();
}
