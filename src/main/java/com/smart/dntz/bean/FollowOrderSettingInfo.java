/*
 * Holds the follow-order settings as a push flag and a lot count. Both are primitives, so neither
 * can ever be null.
 */
package com.smart.dntz.bean;

public class FollowOrderSettingInfo {
    // Whether the masters' order signals are pushed to the user.
    private boolean followPush;
    // Lots bought for each followed order.
    private int followNum;

    public boolean isFollowPush() {
        return followPush;
    }

    public int getFollowNum() {
        return followNum;
    }
}
