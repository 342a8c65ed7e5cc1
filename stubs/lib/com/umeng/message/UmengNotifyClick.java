// Stand-in for the Umeng push SDK (com.umeng.message): reads the message of a notification click from the launching intent.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    private static final String TAG = "UmengNotifyClick";
    /** Intent extra holding the message as a JSON string. */
    private static final String EXTRA_BODY = "body";

    public void onCreate(Activity activity, Intent intent) {
        handleIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    protected abstract void onMessage(UMessage msg);

    private void handleIntent(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        UMessage msg;
        try {
            msg = new UMessage(new JSONObject(TextUtils.isEmpty(body) ? "{}" : body));
        } catch (JSONException e) {
            // An unreadable body is delivered as an empty message.
            Log.e(TAG, "bad message body", e);
            msg = new UMessage(new JSONObject());
        }
        UTrack.getInstance().trackMfrPushMsgClick(msg);
        onMessage(msg);
    }
}
