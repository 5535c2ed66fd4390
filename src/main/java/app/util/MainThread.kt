/*
 * Runs the block at once on the main thread; otherwise it posts the block to the main looper.
 */
package app.util

import android.os.Handler
import android.os.Looper

fun runOnMainThread(block: () -> Unit) {
    val loop = Looper.myLooper()
    if (loop == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post { block() }
    }
}
