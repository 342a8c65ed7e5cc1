/*
 * Carries the fields of a successful order placement as a plain mutable Serializable bean. Each
 * field has one getter and one setter with no validation, so unset numbers read 0, unset booleans
 * false, and the String fields and addTrade null.
 */
package com.smart.dntz.bean;

import java.io.Serializable;

public class PlaceOrderSuccessBean implements Serializable {
    private int addExper;
    private int addPoint;
    /**
     * Boxed Boolean, unlike the other flags, so it can be null; unboxing getAddTrade() into a
     * boolean throws NullPointerException when it is unset.
     */
    private Boolean addTrade;
    private String couponType;
    private String displayName;
    private int followRetPoint;
    private boolean followTrade;
    private int nextLevelExper;
    private int preExper;
    /**
     * A long rather than an int, so ids beyond Integer.MAX_VALUE fit.
     */
    private long tradeId;
    private boolean useCoupon;

    public int getAddExper() {
        return addExper;
    }

    public int getAddPoint() {
        return addPoint;
    }

    public Boolean getAddTrade() {
        return addTrade;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getFollowRetPoint() {
        return followRetPoint;
    }

    public int getNextLevelExper() {
        return nextLevelExper;
    }

    public int getPreExper() {
        return preExper;
    }

    public long getTradeId() {
        return tradeId;
    }

    /**
     * Primitive boolean getters use the is prefix, while the boxed addTrade uses get, following
     * JavaBeans naming for each type.
     */
    public boolean isFollowTrade() {
        return followTrade;
    }

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public void setAddExper(int addExper) {
        this.addExper = addExper;
    }

    public void setAddPoint(int addPoint) {
        this.addPoint = addPoint;
    }

    public void setAddTrade(Boolean addTrade) {
        this.addTrade = addTrade;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFollowRetPoint(int followRetPoint) {
        this.followRetPoint = followRetPoint;
    }

    public void setFollowTrade(boolean followTrade) {
        this.followTrade = followTrade;
    }

    public void setNextLevelExper(int nextLevelExper) {
        this.nextLevelExper = nextLevelExper;
    }

    public void setPreExper(int preExper) {
        this.preExper = preExper;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }
}
