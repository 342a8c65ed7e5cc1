/*
 * Parses an app link and acts on the one path it knows: the browser path opens its url query value
 * in AgentWebActivity. Other schemes, other paths or an empty url do nothing.
 */
package com.smart.dntz.manager;

import android.net.Uri;
import android.text.TextUtils;

import com.smart.dntz.ui.activity.AgentWebActivity;

/**
 * App links: investment://zt/app/browser?url=... opens the url in AgentWebActivity.
 */
public class SchemeManager {
    public static final String SCHEME = "investment";

    public static void open(String url) {
        Uri uri = Uri.parse(url.trim());
        if (!SCHEME.equals(uri.getScheme())) {
            return;
        }
        if ("/app/browser".equals(uri.getPath())) {
            // getQueryParameter returns the value decoded, e.g. a %2F inside it becomes a slash
            // before it is opened.
            String target = uri.getQueryParameter("url");
            if (!TextUtils.isEmpty(target)) {
                AgentWebActivity.start(target.trim(), null);
            }
        }
    }
}
