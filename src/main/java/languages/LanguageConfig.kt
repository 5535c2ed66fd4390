package languages

import android.app.Application
import android.content.Context
import java.util.Locale

/**
 * The app's language setting: a chosen locale, or none to follow the system. Readable from any
 * context, also before the Application's onCreate.
 */
object LanguageConfig {
    private const val PREFS = "language_setting"
    private const val KEY_LOCALE = "key_app_locale"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun isSystemLanguage(context: Context): Boolean = getAppLocale(context) == null

    /** The chosen locale, null when the app follows the system. */
    @JvmStatic
    fun getAppLocale(context: Context): Locale? =
        prefs(context).getString(KEY_LOCALE, null)?.let { Locale.forLanguageTag(it) }

    /** null makes the app follow the system language. */
    @JvmStatic
    fun setAppLocale(context: Context, locale: Locale?) {
        prefs(context).edit().putString(KEY_LOCALE, locale?.toLanguageTag()).commit()
    }

    /** Following the system: the app's resources take the current system locale. */
    @JvmStatic
    fun syncSystemLanguage(application: Application) {
        setAppLocale(application, null)
        LanguageUtils.updateResourcesLocale(application.resources, LanguageUtils.getSystemLocale(application))
    }
}
