// Stand-in for the Adjust attribution SDK. Nothing is sent anywhere: it keeps the configuration and
// whether the app is in a session (between onResume and onPause), and logs that unless the
// configuration says SUPRESS.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static AdjustConfig config;
    private static boolean inSession;

    private Adjust() {
    }

    /**
     * Only stores the config and logs; Adjust's onCreate starts tracking and sends sessions to its
     * servers.
     */
    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        log("started for app token " + adjustConfig.appToken + " in " + adjustConfig.environment);
    }

    public static synchronized void onResume() {
        if (!inSession) {
            inSession = true;
            log("session resumed");
        }
    }

    public static synchronized void onPause() {
        if (inSession) {
            inSession = false;
            log("session paused");
        }
    }

    private static void log(String message) {
        if (config != null && config.logLevel != LogLevel.SUPRESS) {
            Log.i("Adjust", message);
        }
    }
}
