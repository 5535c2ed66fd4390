/*
 * Switches views between VISIBLE and GONE, as static calls for Java and as extensions for Kotlin.
 */
package cn.ralvitor.utils

import android.view.View

/**
 * Shows and hides views; hidden means GONE. Null views are ignored.
 */
object ViewUtils {
    @JvmStatic
    fun show(view: View?) = setVisible(view, true)

    @JvmStatic
    fun hide(view: View?) = setVisible(view, false)

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // GONE, unlike INVISIBLE, gives up the view's layout space.
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)
