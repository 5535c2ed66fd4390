/*
 * Hooks a WebView's page events to the screen's progress bar and close button, and sends each
 * navigation either into the WebView or out to another app, depending on its scheme.
 */
package webclient

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import cn.dorlalin.baselib.widget.WeWebProgressBar
import cn.ralvitor.utils.ViewUtils

/**
 * Shows the progress bar while a page loads, and the close button once there is a page to go back
 * to. Links that are not http(s) (tel:, mailto: ...) go to the app that handles them.
 */
class WeWebViewClient(
    private val activity: Activity,
    private val progressBar: WeWebProgressBar,
    private val closeView: ImageView
) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        ViewUtils.show(progressBar)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        ViewUtils.hide(progressBar)
        // This is checked after every load, so the button hides again once history is back at the
        // first page.
        ViewUtils.setVisible(closeView, view.canGoBack())
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        // Returning false lets the WebView load http and https pages itself.
        if (uri.scheme == "http" || uri.scheme == "https") return false
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
        }
        // true is returned even when no app took the link, so the WebView never tries to load a
        // non-web scheme; such a link then does nothing.
        return true
    }
}
