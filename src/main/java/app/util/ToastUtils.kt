package app.util

import android.annotation.SuppressLint
import android.widget.Toast
import cn.ralvitor.utils.AppContextHolder

object ToastUtils {
    private class ShowToastTask(private val message: String) : () -> Unit {
        override fun invoke() {
            // Cancel the previous toast so rapid calls replace it instead of queuing.
            currentToast?.cancel()
            currentToast = Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT)
            currentToast?.show()
        }
    }

    /**
     * Only read or written on the main thread, through runOnMainThread.
     */
    private var currentToast: Toast? = null

    @SuppressLint("ShowToast")
    @JvmStatic
    fun showToast(message: String?) {
        // A null message shows nothing.
        if (message == null) return
        runOnMainThread(ShowToastTask(message))
    }
}
