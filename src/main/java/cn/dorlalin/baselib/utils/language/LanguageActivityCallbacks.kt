/*
 * Re-applies the saved app locale to each activity and to the application when an activity is
 * created or resumed, so resources follow an in-app language choice. Register once through
 * Registrar.register; the other callbacks do nothing.
 */
package cn.dorlalin.baselib.utils.language

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LanguageActivityCallbacks : Application.ActivityLifecycleCallbacks {
    companion object Registrar {
        fun register(application: Application) {
            application.registerActivityLifecycleCallbacks(LanguageActivityCallbacks())
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        LanguageManager.updateLocale(activity)

        LanguageManager.updateLocale(activity.application)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Repeated on resume so an activity that was in the background picks up a language chosen
        // while it was hidden; updateLocale returns early when the locale already matches.
        LanguageManager.updateLocale(activity)

        LanguageManager.updateLocale(activity.application)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
