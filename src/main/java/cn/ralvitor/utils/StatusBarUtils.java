/*
 * Sets the status bar colour and icon shade, lets content draw under the bar, and pads views so
 * they clear it. setColor and setLightMode each change only their own system UI bits on the decor
 * view and keep the rest, so either may run first. apply runs both for a transparent bar over a
 * light page.
 */
package cn.ralvitor.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon mode, and room for the status bar in layouts drawn behind it.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimension by name; 0 when the platform has none.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Makes room for the status bar: a plain placeholder View gets its height, any other view
     * (title bar, toolbar, text) gets it as extra top padding.
     */
    public static void adjustStatusBar(View view) {
        if (view == null) {
            return;
        }
        int height = getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Exact class match: only a plain View is a placeholder, while subclasses such as TextView
        // get padding.
        if (view.getClass() == View.class) {
            if (params != null) {
                params.height = height;
                view.setLayoutParams(params);
            }
            return;
        }
        // A fixed height grows by the bar height so the padding doesn't eat the content, e.g. 48 +
        // 24 = 72px; WRAP_CONTENT and MATCH_PARENT are negative and stay. Every call adds the
        // height again.
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /** behindStatusBar lets the content draw under the (e.g. transparent) status bar. */
    public static void setColor(Activity activity, int color, boolean behindStatusBar) {
        Window window = activity.getWindow();
        // Translucent status has to be off and bar backgrounds on, or the colour set below isn't
        // drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lays content out under the bar; LAYOUT_STABLE keeps the insets steady
        // as bars show and hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(behindStatusBar ? visibility | flags : visibility & ~flags);
    }

    /** lightMode: dark icons, for light backgrounds. */
    public static void setLightMode(Activity activity, boolean lightMode) {
        View decor = activity.getWindow().getDecorView();
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightMode
                ? visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Transparent status bar over the content, with dark icons for a light page. */
    public static void apply(Activity activity) {
        setColor(activity, Color.TRANSPARENT, true);
        setLightMode(activity, true);
    }
}
