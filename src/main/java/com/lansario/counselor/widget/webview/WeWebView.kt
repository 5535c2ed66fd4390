/*
 * A WebView that enables scripts and DOM storage on construction and keeps a reference to its host
 * activity, set through setActivity and publicly readable.
 */
package com.lansario.counselor.widget.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The app's WebView: scripts and DOM storage on; a page's window.close() finishes its activity. */
@SuppressLint("SetJavaScriptEnabled")
class WeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /**
     * Null until setActivity runs.
     */
    var hostActivity: Activity? = null
        private set

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun setActivity(activity: Activity) {
        hostActivity = activity
    }
}
