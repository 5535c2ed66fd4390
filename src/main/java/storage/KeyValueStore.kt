/*
 * Wraps one SharedPreferences file that holds string, int and long values. Writes go through
 * apply(), so reads see them at once while the disk write happens in the background.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store, kept in SharedPreferences. init must run before any other call.
 */
object KeyValueStore {
    /**
     * Unset until init runs, so any other call made before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    /** multiProcess opens the file in MODE_MULTI_PROCESS so other processes see the writes. */
    @JvmStatic
    fun init(context: Context, multiProcess: Boolean) {
        // MODE_MULTI_PROCESS is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        prefs = context.getSharedPreferences(
            "counselor_kv", if (multiProcess) Context.MODE_MULTI_PROCESS else Context.MODE_PRIVATE
        )
    }

    @JvmStatic
    operator fun get(key: String): String? = prefs.getString(key, null)

    /** A null value removes the key. */
    @JvmStatic
    fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    /**
     * A missing key and a stored 0 both read as 0.
     */
    @JvmStatic
    fun getInt(key: String): Int = prefs.getInt(key, 0)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}
