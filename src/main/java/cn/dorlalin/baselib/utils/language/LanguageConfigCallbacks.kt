/*
 * On a system configuration change, writes the app's saved locale into the new configuration,
 * unless the app follows the system language, in which case the configuration is left as the
 * system sent it.
 */
package cn.dorlalin.baselib.utils.language

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

import languages.LanguageUtils

class LanguageConfigCallbacks(private val application: Application) : ComponentCallbacks {
    companion object Registrar {
        fun register(application: Application) {
            application.registerComponentCallbacks(LanguageConfigCallbacks(application))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (LanguageManager.isFollowingSystem(application)) {
            return
        }

        // A null saved locale leaves newConfig untouched.
        LanguageManager.getSavedLocale(application)?.let {
            LanguageUtils.updateConfigurationLocale(application, newConfig, it)
        }
    }

    override fun onLowMemory() {
    }
}
