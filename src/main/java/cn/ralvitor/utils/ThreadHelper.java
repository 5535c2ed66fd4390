/*
 * Runs work on the main thread, either directly or through the main handler.
 */
package cn.ralvitor.utils;

import android.os.Looper;

import app.os.Handlers;

public final class ThreadHelper {
    private ThreadHelper() {
    }

    /** Runs at once on the main thread, otherwise posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread it runs before this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            Handlers.mainHandler().post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        // Always posts, even from the main thread.
        Handlers.mainHandler().postDelayed(runnable, delayMillis);
    }
}
