/*
 * Gives static access to the app's foreground state and to registering or removing status
 * listeners, with each call forwarded unchanged to AppUtils.
 */
package cn.ralvitor.utils;

public class AppStatusHelper {
    public static boolean isForeground() {
        return AppUtils.isAppForeground();
    }

    public static void registerAppStatusChangedListener(AppContextHolder.AppStatusListener listener) {
        AppUtils.addOnAppStatusChangedListener(listener);
    }

    public static void unregisterAppStatusChangedListener(AppContextHolder.AppStatusListener listener) {
        AppUtils.removeOnAppStatusChangedListener(listener);
    }

}
