/*
 * Intermediate activity opened when a push notification delivered through a vendor channel is
 * tapped. onCreate and onNewIntent hand the intent to an UmengNotifyClick listener, whose
 * onMessage callback turns the message's raw JSON into a string and posts it to the UI thread.
 * handleMessage rebuilds a UMessage from that string, reports the click through UTrack, passes its
 * url to MainActivity.handlePushUrl, and finishes the activity.
 */
package com.smart.dntz.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * 厂商通道推送点击中间页：
 * 通过 UmengNotifyClick.onMessage 回调获取消息体，
 * 使用 UTrack.trackMsgClick 上报点击，再将 URL 交给 MainActivity 处理。
 */
public class MfrMessageActivity extends Activity {

    private static final String TAG = "MfrMessageActivity";

    /**
     * 供 UmengNotifyClick 内部匿名类调用
     */
    public static void dispatchMessage(MfrMessageActivity activity, String body) {
        // Static bridge that lets the anonymous listener reach the private handleMessage of the
        // given activity.
        activity.handleMessage(body);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mfr_message_layout);
        // The listener field is initialised during construction, so it already exists when
        // onCreate passes it this activity and the launching intent.
        notifyClickListener.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A tap that arrives while this activity already exists is routed through the same
        // listener.
        notifyClickListener.onNewIntent(intent);

    }

    /**
     * 推送点击回调
     */
    private final UmengNotifyClick notifyClickListener = new UmengNotifyClick() {

        @Override
        public void onMessage(UMessage msg) {
            // The raw JSON is serialised so it can be rebuilt later; when it is empty, nothing is
            // dispatched.
            final String body = msg.getRaw().toString();
            Log.d(TAG, "body: " + body);
            if (!TextUtils.isEmpty(body)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dispatchMessage(MfrMessageActivity.this, body);
                    }
                });
            }
        }
    };


    private void handleMessage(String body) {
        if (body != null) {
            // Any failure while parsing, reporting the click or routing the URL is printed and
            // skipped.
            try {
                // 将传过来的友盟消息转换为友盟消息类
                UMessage uMessage = new UMessage(new JSONObject(body));
                // 统计点击量
                UTrack.getInstance().trackMsgClick(uMessage);
                //点击后执行逻辑
                MainActivity.handlePushUrl(uMessage.url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // finish runs after every dispatched message, whether it was handled or threw, so the
        // activity never stays on screen after a tap is processed.
        finish();
    }
}
