/*
 * Measures how long a page takes to finish a set of named loads and reports that time once.
 * start() records a monotonic start time and the expected request keys; each markFinished()
 * removes one key, and when none remain reportElapsed() sends the elapsed milliseconds under
 * pageName plus _lztz through ActionManager. running and reported stop a run from reporting twice,
 * and reset() or a new start() begins afresh.
 */
package com.smart.dntz.analyse;

import android.os.SystemClock;
import android.text.TextUtils;

import com.smart.dntz.manager.ActionManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class PageLoadTracker {

    public static final String NATIVE_TYPE = "native";
    public static final String WEB_TYPE = "web";

    private final String pageName;
    private final String pageType;
    private final Map<String, String> params = new HashMap<>();
    /**
     * LinkedHashSet collapses repeated keys, so start("a", "a") waits for a single
     * markFinished("a").
     */
    private final Set<String> pending = new LinkedHashSet<>();
    private final Set<String> skipped = new LinkedHashSet<>();
    private long startTime;
    private boolean running;
    private boolean reported;

    public PageLoadTracker(String pageName, String pageType) {
        this.pageName = pageName;
        this.pageType = pageType;
    }

    public void reset() {
        running = false;
        reported = false;
        pending.clear();
        skipped.clear();
    }

    public void markFinished(String requestKey, boolean success) {
        if (!running || reported || TextUtils.isEmpty(requestKey)) {
            return;
        }

        // A failed request still leaves pending, so failures end the wait just like successes.
        if (!success) {
            skipped.add(requestKey);
        }
        // Removing an unknown key does nothing and the run keeps waiting. Example: start("list",
        // "banner") at 1000 ms, with both finished by 1800 ms, reports 800.
        pending.remove(requestKey);

        if (pending.isEmpty()) {
            reportElapsed();
        }
    }

    public void putParam(String key, String value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            params.put(key, value);
        }
    }

    public void start(String... requestKeys) {
        pending.clear();
        skipped.clear();
        reported = false;
        running = true;
        startTime = SystemClock.elapsedRealtime();
        if (requestKeys != null) {
            pending.addAll(Arrays.asList(requestKeys));
        }
        // With no keys the run reports at once, with an elapsed time near zero.
        if (pending.isEmpty()) {
            reportElapsed();
        }
    }

    // Reports the time since start() once, after every pending request has finished.
    private void reportElapsed() {
        if (!running || reported) {
            return;
        }

        long elapsed = SystemClock.elapsedRealtime() - startTime;
        ActionManager.getInstance().reportEventWithDuration(pageName + "_lztz", elapsed);

        reported = true;
        running = false;
    }
}
