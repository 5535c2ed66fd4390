/*
 * Turns timestamps into text with caller-given SimpleDateFormat patterns.
 */
package cn.ralvitor.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    /** Formats epoch milliseconds with a SimpleDateFormat pattern, in the device's time zone. */
    public static String format(long millis, String pattern) {
        // A new formatter per call avoids sharing SimpleDateFormat, which isn't thread-safe; a bad
        // pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String now(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }
}
