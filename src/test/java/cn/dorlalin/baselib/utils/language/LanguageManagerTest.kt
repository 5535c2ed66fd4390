/*
 * Checks how the saved app language, or the system language when none is saved, decides the locale
 * of wrapped contexts and of new activities, starting from a Simplified Chinese system
 * configuration.
 */
package cn.dorlalin.baselib.utils.language

import android.app.Application
import android.content.res.Resources
import com.lansario.counselor.R
import com.lansario.counselor.ui.mine.MineConsultationDetailActivity
import java.util.Locale
import languages.LanguageConfig
import languages.LanguageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "zh-rCN")
class LanguageManagerTest {
    private fun localeOf(context: android.content.Context) = LanguageUtils.getContextLocale(context)

    @Test
    fun savedLocaleOrSystemWrapsTheContext() {
        val app = RuntimeEnvironment.getApplication()
        // The qualifiers on the class make the system configuration Simplified Chinese.
        val system = LanguageUtils.getConfigurationLocale(Resources.getSystem().configuration)
        assertEquals(Locale.SIMPLIFIED_CHINESE, system)

        // Nothing chosen: the app follows the system language.
        assertTrue(LanguageManager.isFollowingSystem(app))
        assertEquals(system, localeOf(LanguageManager.wrapContext(app)))

        // Any Traditional Chinese choice is shown as one locale.
        LanguageConfig.setAppLocale(app, Locale("zh", "HK"))
        assertFalse(LanguageManager.isFollowingSystem(app))
        assertEquals(Locale.TRADITIONAL_CHINESE, localeOf(LanguageManager.wrapContext(app)))

        LanguageConfig.setAppLocale(app, Locale.ENGLISH)
        assertEquals(Locale.ENGLISH, localeOf(LanguageManager.wrapContext(app)))

        // Saving null forgets the choice, and wrapping falls back to the system locale.
        LanguageConfig.setAppLocale(app, null)
        assertEquals(system, localeOf(LanguageManager.wrapContext(app)))
    }

    @Test
    fun aNewActivityTakesTheSavedLocaleOrTheSystems() {
        val app = RuntimeEnvironment.getApplication()
        // Builds a fresh activity on each call, so it picks up the language saved at that moment.
        fun title() = Robolectric.buildActivity(MineConsultationDetailActivity::class.java).create().get()
            .getString(R.string.join_the_settled)
        LanguageConfig.setAppLocale(app, Locale("zh", "HK"))
        assertEquals("入駐協議", title())

        // The system switches to Traditional Chinese, but the saved Simplified choice still wins.
        RuntimeEnvironment.setQualifiers("zh-rTW")
        LanguageConfig.setAppLocale(app, Locale.SIMPLIFIED_CHINESE)
        assertEquals("入驻协议", title())
        // With no saved choice, the activity follows the new system language and shows the
        // Traditional string.
        LanguageConfig.setAppLocale(app, null)
        assertEquals("入駐協議", title())
    }
}
