/*
 * Builds one main-looper Handler on first use, for posting work to the UI thread.
 */
package app.os

import android.os.Handler
import android.os.Looper

object Handlers {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /** One shared Handler on the main looper. */
    @JvmStatic
    fun mainHandler(): Handler = main
}
