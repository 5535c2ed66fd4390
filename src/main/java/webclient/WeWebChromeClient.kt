/*
 * Mirrors a WebView's page title and load progress into the given title view and progress bar, and
 * finishes the hosting screen when the page closes its window.
 */
package webclient

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import cn.dorlalin.baselib.widget.WeWebProgressBar
import com.lansario.counselor.widget.webview.WeWebView

/** Puts the page's title in the title bar and its loading progress on the bar. */
class WeWebChromeClient(private val titleView: TextView, private val progressBar: WeWebProgressBar) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView, title: String?) {
        // A null title leaves the view empty.
        titleView.text = title
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressBar.progress = newProgress
    }

    /**
     * Only a WeWebView with a host activity causes a finish; other windows are ignored.
     */
    override fun onCloseWindow(window: WebView) {
        (window as? WeWebView)?.hostActivity?.finish()
    }
}
