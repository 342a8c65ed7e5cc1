/*
 * Formats a countdown duration for display as minutes and seconds.
 */
package cn.smart.base.utils;

import java.util.Locale;

public class TimeFormatUtils {

    /**
     * Milliseconds as "mm:ss", e.g. 179000 gives "02:59".
     */
    public static String formatCountdown(long millis) {
        // Truncates to whole seconds: 59999 gives "00:59"; minutes do not wrap, so 3600000 gives
        // "60:00".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
