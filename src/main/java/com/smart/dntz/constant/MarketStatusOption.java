/*
 * Three constants with no fields; their declaration order fixes ordinal() and the order of
 * values().
 */
package com.smart.dntz.constant;

/**
 * What an order action waits on a market-status check for.
 */
public enum MarketStatusOption {
    CLOSE_ORDER,
    SET_PROFIT_LOSS_ORDER,
    CANCEL_OVER_NIGHT_ORDER
}
