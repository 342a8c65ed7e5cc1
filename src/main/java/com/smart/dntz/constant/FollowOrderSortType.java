package com.smart.dntz.constant;

/**
 * Orders of the follow-order list; the name is sent as "sortType".
 */
public enum FollowOrderSortType {
    // Floating profit, largest first.
    FLOAT_AMOUNT,
    // Newest first.
    CREATE_TIME
}
