/*
 * Turns amounts into display strings: whole numbers grouped by thousands, and BigDecimal profits
 * rounded to two places with a plus sign on positives.
 */
package com.smart.dntz.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Amounts as shown: thousands grouped; profits signed with two decimals.
 */
public class AmountFormatUtils {

    /**
     * The pattern groups digits and shows no decimals, so 1234567 prints as 1,234,567 in a locale
     * whose grouping sign is a comma, and 0 prints as 0.
     */
    public static String format(int amount) {
        return new DecimalFormat("#,##0").format(amount);
    }

    /** "+12.30", "-3.00", "0.00"; "--" for none. */
    public static String signed(BigDecimal amount) {
        if (amount == null) {
            return "--";
        }
        // HALF_UP rounds 12.345 to 12.35 and -2.005 to -2.01; toPlainString keeps exponent forms
        // such as 1E+3 out of the text.
        String text = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        // The sign is read from the unrounded amount, so 0.004 becomes "+0.00", while -0.001
        // rounds to a zero that prints as "0.00" with no sign.
        return amount.signum() > 0 ? "+" + text : text;
    }
}
