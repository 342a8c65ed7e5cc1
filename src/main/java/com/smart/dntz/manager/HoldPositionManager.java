/*
 * Stores the hold-position list handed to setHoldPositions and tells listeners through the
 * EventBus; it makes no request itself.
 */
package com.smart.dntz.manager;

import com.smart.dntz.bean.HoldPositionBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import events.HoldPositionChangeEvent;

/**
 * 持仓管理: the user's hold positions as last polled.
 */
public class HoldPositionManager {
    private static final HoldPositionManager instance = new HoldPositionManager();
    /**
     * Starts as an empty list so readers never get null before the first update; the list is
     * replaced whole and never edited here.
     */
    private volatile List<HoldPositionBean> holdPositions = new ArrayList<>();

    public static HoldPositionManager getInstance() {
        return instance;
    }

    public List<HoldPositionBean> getHoldPositions() {
        return holdPositions;
    }

    /** Posts HoldPositionChangeEvent. */
    public void setHoldPositions(List<HoldPositionBean> holdPositions) {
        // Stored before posting so handlers of the event read the new list; the list is not
        // copied.
        this.holdPositions = holdPositions;
        EventBus.getDefault().post(new HoldPositionChangeEvent());
    }
}
