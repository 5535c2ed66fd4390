/*
 * Adapts a Glide bitmap target to uCrop's callback. A load that ends, whether it succeeds or
 * fails, is reported exactly once through the callback.
 */
package com.lansario.counselor.ui.mine

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

class ImageTarget(private val callback: UCropImageEngine.OnCallbackListener<Bitmap>?) :
    CustomTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failure is passed on as a null bitmap.
        callback?.onCall(null)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback?.onCall(resource)
    }

    /**
     * Nothing to release, because this target never keeps the bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
