package com.smart.dntz.utils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Amounts as shown to the user, with thousands separators: 5000 gives "5,000".
 */
public class AmountFormatUtils {
    public static String format(int amount) {
        return NumberFormat.getIntegerInstance(Locale.CHINA).format(amount);
    }
}
