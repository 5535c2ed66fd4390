package languages

import java.util.Locale

/** Told of language changes; LanguageManager takes one (see its get/setOnLanguageListener). */
interface OnLanguageListener {
    /** The system language changed from [oldLocale] to [newLocale]. */
    fun onSystemLocaleChange(oldLocale: Locale?, newLocale: Locale)
}
