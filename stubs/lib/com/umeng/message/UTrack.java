// Stand-in for the Umeng push SDK (com.umeng.message): records message clicks in memory.
package com.umeng.message;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    /** Clicks on vendor-channel notifications, recorded by UmengNotifyClick. */
    public final List<UMessage> mfrPushMsgClicks = new ArrayList<>();
    /** Clicks the app reports itself. */
    public final List<UMessage> msgClicks = new ArrayList<>();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    /**
     * This stub only adds the message to an in-memory list; the Umeng SDK reports the click to
     * Umeng.
     */
    public void trackMfrPushMsgClick(UMessage msg) {
        mfrPushMsgClicks.add(msg);
    }

    public void trackMsgClick(UMessage msg) {
        msgClicks.add(msg);
    }
}
