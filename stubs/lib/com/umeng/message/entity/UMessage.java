// Stand-in for the Umeng push SDK (com.umeng.message): a push message read from its JSON.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    /** The page the message opens, or null. */
    public String url;
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        url = raw.optString("url", null);
    }

    public JSONObject getRaw() {
        return raw;
    }
}
