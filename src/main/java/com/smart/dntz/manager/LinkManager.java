/*
 * Routes a server-sent link by its prefix: app links go to SchemeManager.open, and http and https
 * links go to AgentWebActivity.
 */
package com.smart.dntz.manager;

import android.text.TextUtils;

import com.smart.dntz.ui.activity.AgentWebActivity;

/**
 * Opens a link from the server: an app link (investment://...) in the screen it names, a web link
 * in AgentWebActivity; anything else is ignored.
 */
public class LinkManager {

    public static void open(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        link = link.trim();
        if (link.startsWith(SchemeManager.SCHEME + "://")) {
            SchemeManager.open(link);
        } else if (link.startsWith("http://") || link.startsWith("https://")) {
            AgentWebActivity.start(link, null);
        }
    }
}
