/*
 * Tracks the system locale across ACTION_LOCALE_CHANGED broadcasts. register records the current
 * system locale as a baseline and installs the receiver on the application. onReceive ignores
 * other intents and unchanged locales, then stores the new locale, re-syncs the saved setting if
 * the app follows the system, and notifies the listener.
 */
package cn.dorlalin.baselib.utils.language

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import java.util.Locale

import languages.LanguageConfig
import languages.LanguageUtils

/**
 * 监听系统语言环境发生的变化
 */
class LocaleChangeReceiver(private val application: Application) : BroadcastReceiver() {

    companion object {
        @Volatile
        private var currentLocale: Locale? = null

        fun register(application: Application) {
            currentLocale = LanguageUtils.getSystemLocale(application)
            val filter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)
            application.registerReceiver(LocaleChangeReceiver(application), filter)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }

        val action = intent.action ?: return

        if (Intent.ACTION_LOCALE_CHANGED != action) {
            return
        }

        // Without a recorded baseline there is nothing to compare, so handling stops.
        val currentLocale = currentLocale ?: return

        val newLocale = LanguageManager.getSystemLocale(application)
        // Matching language and country count as no change, so the listener is not called.
        if (LanguageManager.isSameLocale(newLocale, currentLocale)) {
            return
        }
        applyLocale(currentLocale, newLocale)

    }


    private fun applyLocale(oldLocale: Locale?, newLocale: Locale) {
        // The baseline is updated first, so the next broadcast is compared against this new
        // locale.
        currentLocale = newLocale

        if (LanguageConfig.isSystemLanguage(application)) {
            LanguageConfig.syncSystemLanguage(application)
        }

        LanguageManager.getOnLanguageListener()?.onSystemLocaleChange(oldLocale, newLocale)

    }

}
