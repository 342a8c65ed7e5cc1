/*
 * A static facade over two managers: onEvent forwards a key to ActionManager.reportEvent, and both
 * trackEvent overloads end in DecideLinkManager.recordLinkData with a page and its data.
 */
package com.smart.dntz.analyse;

import com.smart.dntz.manager.ActionManager;
import com.smart.dntz.manager.DecideLinkManager;

import java.util.Collections;
import java.util.Map;

/**
 * Counter events (e.g. "list_hold_order_times"): each onEvent call records one occurrence.
 * Page-chain events (pages in PageNames): trackEvent hands them to DecideLinkManager, which
 * reports the chain on "下单".
 */
public class EventTracker {

    public static void onEvent(String eventKey) {
        ActionManager.getInstance().reportEvent(eventKey);
    }

    public static void trackEvent(String page, String key, String value) {
        // Collections.singletonMap gives an immutable one-entry map, so any attempt by the
        // receiver to add to it throws UnsupportedOperationException.
        trackEvent(page, Collections.singletonMap(key, value));
    }

    public static void trackEvent(String page, Map<String, String> data) {
        DecideLinkManager.getInstance().recordLinkData(page, data);
    }
}
