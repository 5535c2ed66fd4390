/*
 * Sends log messages to Android's Log under one shared tag; a shared flag gates the info and debug
 * calls, not the error ones.
 */
package logging

import android.util.Log

/**
 * The app's log, over android.util.Log. Off until setEnabled(true); error levels always log.
 */
object Logger {
    private var enabled = false
    private var tag = "Counselor"

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun setTag(tag: String) {
        this.tag = tag
    }

    @JvmStatic
    fun i(msg: String?) {
        // A null msg logs the text "null" instead of failing.
        if (enabled) Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun debug(msg: String?) {
        if (enabled) Log.d(tag, msg.toString())
    }

    /**
     * The sub-tag goes into the message text, so "Net" and "ok" log "Net: ok" under the shared
     * tag.
     */
    @JvmStatic
    fun debug(subTag: String, msg: String?) = debug("$subTag: $msg")

    @JvmStatic
    fun log(msg: String?) = debug(msg)

    @JvmStatic
    fun e(msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun error(msg: String?) = e(msg)

    @JvmStatic
    fun log(e: Throwable) {
        Log.e(tag, e.message, e)
    }
}
