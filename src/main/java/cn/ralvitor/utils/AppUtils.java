/*
 * Offers one static entry point for app-wide helpers. Application access, setup and teardown,
 * foreground state, status listeners, the top activity and the activity list all read or change
 * the single shared AppManager.INSTANCE. UI-thread posting, finishing activities, context lookup,
 * dp conversion, the process name and version values are forwarded to separate helper classes. No
 * method here holds state or adds logic of its own.
 */
package cn.ralvitor.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.List;

public class AppUtils {

    public static Application getApp() {
        return AppManager.INSTANCE.getApp();
    }

    /**
     * Hands the Application to AppManager.INSTANCE, the same object that getApp and the other
     * manager-backed methods below read from.
     */
    public static void init(Application app) {
        AppManager.INSTANCE.init(app);
    }

    public static void release(Application app) {
        AppManager.INSTANCE.release(app);
    }

    public static boolean isAppForeground() {
        return AppManager.INSTANCE.isAppForeground();
    }

    public static void addOnAppStatusChangedListener(AppContextHolder.AppStatusListener listener) {
        AppManager.INSTANCE.addOnAppStatusChangedListener(listener);
    }

    public static void removeOnAppStatusChangedListener(AppContextHolder.AppStatusListener listener) {
        AppManager.INSTANCE.removeOnAppStatusChangedListener(listener);
    }

    /**
     * Comes from the shared AppManager.INSTANCE, not from ActivityHelper as the activity checks
     * further down do.
     */
    public static Activity getTopActivity() {
        return AppManager.INSTANCE.getTopActivity();
    }


    public static void runOnUiThread(Runnable runnable) {
        ThreadHelper.runOnUiThread(runnable);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        ThreadHelper.runOnUiThreadDelayed(runnable, delayMillis);
    }


    public static void finishActivity(Activity activity) {
        ActivityFinisher.finishActivity(activity);
    }

    public static boolean isActivityAlive(Activity activity) {
        return ActivityHelper.isActivityAlive(activity);
    }

    public static Activity getActivityFromContext(Context context) {
        return ActivityHelper.getActivityFromContext(context);
    }

    public static List<Activity> getActivityList() {
        return AppManager.INSTANCE.getActivityList();
    }

    public static int dp2px(float dp) {
        return DimensionUtils.dp2px(dp);
    }

    public static String getProcessName() {
        return ProcessNameUtils.getProcessName();
    }


    public static int getVersionCode() {
        return VersionInfo.getVersionCode();
    }

    public static int getVersionNumber() {
        return VersionInfo.getVersionNumber();
    }

}
