/*
 * Finishes an activity only when it isn't already finishing, and drops finishing activities from
 * AppManager's list.
 */
package cn.ralvitor.utils;

import android.app.Activity;

public final class ActivityFinisher {
    private ActivityFinisher() {
    }

    public static void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Called as an activity starts finishing: it no longer counts among the app's activities. */
    public static void onFinish(Activity activity) {
        // Goes through AppManager's package-private remove.
        AppManager.INSTANCE.remove(activity);
    }
}
