package com.smart.dntz.analyse;

import com.smart.dntz.manager.DecideLinkManager;

import java.util.Collections;
import java.util.Map;

/**
 * Page-chain events (pages in PageNames): recorded by DecideLinkManager, which reports the chain
 * on "下单".
 */
public class EventTracker2 {

    public static void trackEvent(String page, String key, String value) {
        trackEvent(page, Collections.singletonMap(key, value));
    }

    public static void trackEvent(String page, Map<String, String> data) {
        DecideLinkManager.getInstance().recordLinkData(page, data);
    }
}
