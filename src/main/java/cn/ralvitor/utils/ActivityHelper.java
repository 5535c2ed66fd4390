/*
 * Static checks on activities: whether one is still usable, and which activity a context belongs
 * to, found by unwrapping it.
 */
package cn.ralvitor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Activity checks. An instance belongs to one activity.
 */
public class ActivityHelper {
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The activity a context is or wraps, or null. */
    public static Activity getActivityFromContext(Context context) {
        // Unwraps one layer per pass; a context that is neither an Activity nor a ContextWrapper,
        // or a null base, ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
