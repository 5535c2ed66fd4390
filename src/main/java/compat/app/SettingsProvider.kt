/*
 * Settings read from KeyValueStore; getInstance ignores its context and returns the object itself.
 */
package compat.app

import android.content.Context
import storage.KeyValueStore

/** The app's own settings, kept in KeyValueStore: the invite alert's sound (on unless set to "false"). */
object SettingsProvider {
    @JvmStatic
    fun getInstance(context: Context) = this

    val isSoundEnabled: Boolean get() = KeyValueStore["key_sound_enabled"] != "false"
}
