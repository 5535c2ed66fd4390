// Stand-in for the UI kit's logger: writes to android.util.Log.
package com.netease.yunxin.kit.alog

import android.util.Log

object ALog {
    /**
     * Only d exists here; ALog also has i, w and e.
     */
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
