package languages

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

object LanguageUtils {
    /** Gives the Application's resources the chosen locale, if one is chosen. */
    @JvmStatic
    fun init(application: Application) {
        LanguageConfig.getAppLocale(application)?.let { updateResourcesLocale(application.resources, it) }
    }

    /** The device's locale, whatever the app's resources use. */
    @JvmStatic
    fun getSystemLocale(context: Context): Locale = getConfigurationLocale(Resources.getSystem().configuration)

    @JvmStatic
    fun getConfigurationLocale(configuration: Configuration): Locale =
        ConfigurationCompat.getLocales(configuration)[0] ?: Locale.getDefault()

    @JvmStatic
    fun getContextLocale(context: Context): Locale = getConfigurationLocale(context.resources.configuration)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun updateResourcesLocale(resources: Resources, locale: Locale) {
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Writes the locale into a configuration the system hands over, and into the app's resources. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun updateConfigurationLocale(application: Application, configuration: Configuration, locale: Locale) {
        configuration.setLocale(locale)
        application.resources.updateConfiguration(configuration, application.resources.displayMetrics)
    }

    /** A context whose resources use the locale. */
    @JvmStatic
    fun attachLocale(context: Context, locale: Locale): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
