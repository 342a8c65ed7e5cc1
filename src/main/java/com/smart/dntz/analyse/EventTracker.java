package com.smart.dntz.analyse;

import com.smart.dntz.manager.ActionManager;

/**
 * Counter events (e.g. "list_hold_order_times"): each call records one occurrence.
 */
public class EventTracker {

    public static void onEvent(String eventKey) {
        ActionManager.getInstance().reportEvent(eventKey);
    }
}
