/*
 * Tells whether a context can still be used for UI work, such as the picker's image loads.
 */
package util

import android.content.Context
import cn.ralvitor.utils.ActivityHelper

object ContextUtils {
    /** False for null or for an activity (or a context wrapping one) that is finishing or destroyed. */
    @JvmStatic
    fun isAvailable(context: Context?): Boolean {
        if (context == null) return false
        // A context from which no activity can be found counts as available.
        val activity = ActivityHelper.getActivityFromContext(context) ?: return true
        return ActivityHelper.isActivityAlive(activity)
    }
}
