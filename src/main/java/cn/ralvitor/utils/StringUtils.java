/*
 * Null-tolerant text checks.
 */
package cn.ralvitor.utils;

import android.text.TextUtils;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        // No trimming: " " is not empty.
        return s == null || s.length() == 0;
    }

    /** True when both are null or hold the same characters. */
    public static boolean isEqual(CharSequence a, CharSequence b) {
        // TextUtils.equals compares characters, so a String and a StringBuilder with the same text
        // are equal.
        return TextUtils.equals(a, b);
    }
}
