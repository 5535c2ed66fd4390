/*
 * Keeps the Application in a static field for code without a context, and hosts two callback
 * interfaces. Until init runs, getApp and getContext return null; a later init replaces the stored
 * app.
 */
package cn.ralvitor.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * Holds the Application for code that has no context of its own.
 */
public final class AppContextHolder {
    private static Application app;

    /** Also starts the activity tracking that AppStatusHelper.isForeground() reads. */
    public static void init(Application application) {
        app = application;
        AppUtils.init(application);
    }

    public static Application getApp() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    /** Told when the app comes to the foreground or goes to the background. */
    public interface AppStatusListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    /**
     * A single-method callback that receives one value.
     */
    public interface Consumer<T> {
        void accept(T t);
    }
}
