/*
 * Wraps an enum of home alert types, each tied to a fixed string returned by getDesc. The outer
 * class itself holds no data.
 */
package com.smart.dntz.bean;

public class HomeAlertBean {

    public enum EHomeAlertType {
        NEW_COUPON_LOSS("newCouponLoss");

        private final String desc;

        EHomeAlertType(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
