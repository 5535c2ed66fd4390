/*
 * Loads images with Glide on behalf of uCrop and of direct callers. The string overload loads
 * straight into an ImageView. The Uri overload decodes a bitmap at the requested size and passes
 * it to uCrop's callback through ImageTarget.
 */
package com.lansario.counselor.ui.mine

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine
import util.ContextUtils

class ImageLoader : UCropImageEngine {
    companion object {
        /**
         * Builds a new ImageLoader on every call and forwards to the string overload.
         */
        @JvmStatic
        fun load(view: ImageView, context: Context, url: String?) = ImageLoader().loadImage(context, url, view)
    }

    override fun loadImage(context: Context, image: String?, view: ImageView) {
        // Returns without starting a Glide request when ContextUtils.isAvailable reports the
        // context as unusable.
        if (!ContextUtils.isAvailable(context)) return
        Glide.with(context)
            .load(image)
            .into(view)
    }

    override fun loadImage(
        context: Context,
        url: Uri,
        width: Int,
        height: Int,
        callback: UCropImageEngine.OnCallbackListener<Bitmap>
    ) {
        Glide.with(context)
            .asBitmap()
            .override(width, height)
            .load(url)
            .into(ImageTarget(callback))
    }
}
