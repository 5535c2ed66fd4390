/*
 * Registered by init as the Application's activity lifecycle callbacks, it keeps activities
 * ordered by their most recent creation or resume and counts the started ones. Activities leave
 * the list on destroy or through ActivityFinisher.onFinish. Listeners hear onForeground when the
 * count leaves zero and onBackground when it returns to zero; a stop for a configuration change
 * and the start after it notify nobody.
 */
package cn.ralvitor.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks the app's activities (most recent last) and whether any of them is started, so the app
 * counts as in the foreground. Started by AppContextHolder.init.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    public static final AppManager INSTANCE = new AppManager();

    private Application app;
    private final LinkedList<Activity> activities = new LinkedList<>();
    /**
     * Copy-on-write, so a listener can add or remove listeners during a notification loop without
     * a ConcurrentModificationException.
     */
    private final List<AppContextHolder.AppStatusListener> listeners = new CopyOnWriteArrayList<>();
    private int startedCount;
    /** True between the stop and the start of an activity recreated for a configuration change. */
    private boolean changingConfigurations;

    private AppManager() {
    }

    public void init(Application application) {
        // Registering the same app twice would deliver each callback twice; a different app has
        // the old one released and all state reset first.
        if (app == application) {
            return;
        }
        if (app != null) {
            release(app);
        }
        app = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void release(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
        activities.clear();
        // Listeners are dropped too and must be added again after the next init.
        listeners.clear();
        startedCount = 0;
        changingConfigurations = false;
        if (app == application) {
            app = null;
        }
    }

    public Application getApp() {
        return app;
    }

    public boolean isAppForeground() {
        return startedCount > 0 || changingConfigurations;
    }

    public void addOnAppStatusChangedListener(AppContextHolder.AppStatusListener listener) {
        listeners.add(listener);
    }

    public void removeOnAppStatusChangedListener(AppContextHolder.AppStatusListener listener) {
        listeners.remove(listener);
    }

    /** The most recent activity that is not finishing, or null. */
    public Activity getTopActivity() {
        // Newest first, skipping finishing or destroyed entries: with [A, B] and B finishing, A is
        // returned.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (ActivityHelper.isActivityAlive(activity)) {
                return activity;
            }
        }
        return null;
    }

    public List<Activity> getActivityList() {
        // A snapshot copy; changing it doesn't touch the tracked list.
        return new ArrayList<>(activities);
    }

    void remove(Activity activity) {
        activities.remove(activity);
    }

    private void moveToTop(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old count, so going from 0 to 1 fires onForeground, unless
        // the stop before it was a configuration change; the flag is cleared on every start.
        if (startedCount++ == 0 && !changingConfigurations) {
            for (AppContextHolder.AppStatusListener listener : listeners) {
                listener.onForeground(activity);
            }
        }
        changingConfigurations = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToTop(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Switching activities goes 1, 2 (the new one starts), 1 (the old one stops), so only the
        // last stop reaches zero.
        if (--startedCount > 0) {
            return;
        }
        // Resets a count driven negative by an unmatched stop.
        startedCount = 0;
        if (activity.isChangingConfigurations()) {
            changingConfigurations = true;
            return;
        }
        for (AppContextHolder.AppStatusListener listener : listeners) {
            listener.onBackground(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
