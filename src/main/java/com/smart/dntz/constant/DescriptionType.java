/*
 * Two plain constants that carry no data; only their identity matters.
 */
package com.smart.dntz.constant;

/**
 * The built-in descriptions DescriptionDialog shows (texts in DescriptionManager).
 */
public enum DescriptionType {
    PROFIT_LOSS,
    COUPON
}
