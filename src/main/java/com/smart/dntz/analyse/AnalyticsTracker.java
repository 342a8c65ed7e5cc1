/*
 * Two static entry points log an event id to Logcat and then pass it to
 * ActionManager.reportEventWithParams. onEvent passes null params, while onEventWithParam first
 * builds a one-entry map from its key and value.
 */
package com.smart.dntz.analyse;

import android.content.Context;
import android.util.Log;

import com.smart.dntz.manager.ActionManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events (ids in EventNames): logged where the analytics SDK would take them, and sent
 * through the app's own event reporting, where "index_" and "first_" ids get their rules.
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, eventId);
        ActionManager.getInstance().reportEventWithParams(eventId, null);
    }

    public static void onEventWithParam(Context context, String eventId, String key, String value) {
        // A new HashMap is built on each call, and HashMap accepts a null key or value, so neither
        // is rejected here before being passed on.
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        Log.d(TAG, eventId + " " + params);
        ActionManager.getInstance().reportEventWithParams(eventId, params);
    }
}
