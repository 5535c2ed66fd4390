/*
 * Converts dp to pixels and pixels to sp using the system display metrics.
 */
package cn.ralvitor.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncation rounds to nearest: 10dp at density 2.75 is 27.5, giving
        // 28px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToSp(float px) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (px / metrics.scaledDensity + 0.5f);
    }
}
