/*
 * Holds the app language state: init stores the application, sets up LanguageUtils, optionally
 * registers the activity callbacks, on Android 13 and later hands the choice to LocaleManager, and
 * defers receiver registration until the thread is idle. The other methods read the choice from
 * LanguageConfig and apply it to resources or wrap a context with it.
 */
package cn.dorlalin.baselib.utils.language

import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.os.Looper
import android.text.TextUtils

import java.util.Locale

import languages.LanguageConfig
import languages.LanguageUtils
import languages.OnLanguageListener

object LanguageManager {
    var application: Application? = null
    private var onLanguageListener: OnLanguageListener? = null

    fun init(application: Application) {
        initInternal(application, true)
    }

    fun initInternal(application: Application, registerActivityLifecycleCallbacks: Boolean) {
        // Only the first call has any effect; later calls return at once because application is
        // already set.
        if (this.application != null) {
            return
        }
        this.application = application

        LanguageUtils.init(application)

        if (registerActivityLifecycleCallbacks) {
            LanguageActivityCallbacks.register(application)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager = application.getSystemService(LocaleManager::class.java)
            if (localeManager != null) {
                if (isFollowingSystem(application)) {
                    // An empty locale list tells the platform to use the system language for this
                    // app.
                    localeManager.applicationLocales = LocaleList.getEmptyLocaleList()
                } else {
                    // A null stored locale falls back to the system locale.
                    localeManager.applicationLocales = LocaleList(getSavedLocale(application) ?: getSystemLocale(application))
                }
            }
        }

        // Registering the config callbacks and the broadcast receiver waits until the calling
        // thread's message queue is idle.
        Looper.myQueue().addIdleHandler { registerReceivers(application) }
    }

    /**
     * 注册广播接受者
     */
    fun registerReceivers(application: Application): Boolean {
        LanguageConfigCallbacks.register(application)

        LocaleChangeReceiver.register(application)
        // Returning false removes the idle handler, so registration runs just once.
        return false
    }

    fun getSavedLocale(context: Context): Locale? {
        // Following the system returns the system locale; otherwise the stored app locale is
        // returned, which is nullable.
        return if (isFollowingSystem(context)) {
            getSystemLocale(context)
        } else {
            LanguageConfig.getAppLocale(context)
        }
    }

    fun isFollowingSystem(context: Context): Boolean {
        return LanguageConfig.isSystemLanguage(context)
    }

    fun updateLocale(context: Context) {
        updateResourcesLocale(context, context.resources)
    }

    fun updateResourcesLocale(context: Context, resources: Resources) {
        var locale: Locale? = getSavedLocale(context)
        val configuration: Configuration = resources.configuration
        val configurationLocale: Locale = LanguageUtils.getConfigurationLocale(configuration)
        // Returns early when the resources already use the saved locale; a null saved locale falls
        // through to the null check below.
        if (configurationLocale == locale) {
            return
        }

        locale = getSavedLocale(context)
        if (locale != null) {
            LanguageUtils.updateResourcesLocale(resources, locale)
        }
    }

    fun wrapContext(context: Context): Context {
        var locale: Locale? = getSavedLocale(context)
        // A null locale gives a null tag, and every test in the condition below is then false.
        val languageTag: String? = locale?.toLanguageTag()
        // 繁体中文相关的语言标签统一按繁体中文处理
        if (languageTag.equals("zh-TW") || languageTag.equals("zh-HK") ||
            languageTag.equals("zh-MO") || languageTag?.contains("Hant") == true
        ) {
            // For example, the tags zh-TW, zh-HK and zh-Hant-CN all map to
            // Locale.TRADITIONAL_CHINESE.
            locale = Locale.TRADITIONAL_CHINESE
        }
        val contextLocale: Locale = LanguageUtils.getContextLocale(context)
        // A new locale-attached context is created only when the locale differs; otherwise the
        // given context is returned unchanged.
        if (contextLocale != locale) {
            return LanguageUtils.attachLocale(context, locale!!)
        }
        return context
    }

    /**
     * Compares language and country only, so en-US and en-GB differ, while the script is ignored:
     * zh-Hans-CN and zh-Hant-CN match.
     */
    fun isSameLocale(locale1: Locale, locale2: Locale): Boolean {
        return isSameLanguage(locale1, locale2) && TextUtils.equals(locale1.country, locale2.country)
    }

    fun isSameLanguage(locale1: Locale, locale2: Locale): Boolean {
        return TextUtils.equals(locale1.language, locale2.language)
    }

    fun getSystemLocale(context: Context): Locale {
        return LanguageUtils.getSystemLocale(context)
    }

    fun getOnLanguageListener(): OnLanguageListener? {
        return onLanguageListener
    }

    fun setOnLanguageListener(onLanguageListener: OnLanguageListener) {
        this.onLanguageListener = onLanguageListener
    }
}
