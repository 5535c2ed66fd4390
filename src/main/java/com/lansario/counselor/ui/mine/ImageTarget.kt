package com.lansario.counselor.ui.mine

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * A null callback makes every outcome a no-op.
 */
class ImageTarget(private val callback: ud.c_2.a_2<Bitmap>?) :
    w4.c_2<Bitmap>() {
    override fun d(errorDrawable: Drawable?) {
        // Failure reports null, so the callback receives exactly one result either way.
        callback?.a(null)
    }

    override fun a(resource: Bitmap, transition: x4.b_2<in Bitmap>?) {
        callback?.a(resource)
    }

    override fun i(placeholder: Drawable?) {
    }
}
