package handler

import android.os.Handler
import android.os.Looper

/**
 * Runs posted tasks on the main thread; cancel(null) drops every pending task.
 */
class TaskHandler : Handler(Looper.getMainLooper()) {
    fun cancel(token: Any?) = removeCallbacksAndMessages(token)
}
