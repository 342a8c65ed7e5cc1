/*
 * Reads the build channel name from the app's own manifest meta-data, with a fixed fallback.
 */
package cn.smart.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    private static final String DEFAULT_CHANNEL = "official";

    /**
     * The manifest meta-data CHANNEL, or "official" when it is absent.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all; a missing or empty
            // CHANNEL value also gives the default.
            String channel = info.metaData == null ? null : info.metaData.getString("CHANNEL");
            return TextUtils.isEmpty(channel) ? DEFAULT_CHANNEL : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return DEFAULT_CHANNEL;
        }
    }
}
