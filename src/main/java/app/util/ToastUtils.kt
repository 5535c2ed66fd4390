/*
 * Shows short toasts from any thread and keeps at most one on screen. Each request becomes a task
 * that runs on the main thread or is posted there. The task cancels the previous toast, then shows
 * the new one.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import cn.ralvitor.utils.AppContextHolder

object ToastUtils {
    private class ShowToastTask(private val context: Context, private val message: String, private val gravity: Int = Gravity.NO_GRAVITY) : () -> Unit {
        override fun invoke() {
            // Cancelling first stops rapid calls from stacking toasts; this field is only touched
            // inside tasks run on the main thread.
            currentToast?.cancel()
            currentToast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            if (gravity != Gravity.NO_GRAVITY) currentToast?.setGravity(gravity, 0, 0)
            currentToast?.show()
        }
    }

    private var currentToast: Toast? = null

    @SuppressLint("ShowToast")
    @JvmStatic
    fun showToast(message: String?) {
        // A null message is dropped silently.
        if (message == null) return
        runOnMainThread(ShowToastTask(AppContextHolder.getContext(), message))
    }

    /** Gravity.NO_GRAVITY keeps the default position. */
    @JvmStatic
    @JvmOverloads
    fun show(context: Context, message: String?, gravity: Int = Gravity.NO_GRAVITY) {
        if (message == null) return
        // The application context is stored in the task in place of the context that was passed.
        runOnMainThread(ShowToastTask(context.applicationContext, message, gravity))
    }

    @JvmStatic
    fun show(context: Context, @StringRes resId: Int) = show(context, context.getString(resId))
}
