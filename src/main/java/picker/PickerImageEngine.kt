/*
 * Implements the image picker's ImageEngine with Glide. Every direct Glide call first checks
 * ContextUtils.isAvailable, so nothing is started for a missing or dying activity.
 */
package picker

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lansario.counselor.ui.mine.ImageLoader
import com.luck.picture.lib.engine.ImageEngine
import util.ContextUtils

/** The picker's images (grid, album covers, preview) through Glide. */
class PickerImageEngine private constructor() : ImageEngine {
    companion object {
        /**
         * Instances come only from create(), because the constructor is private.
         */
        @JvmStatic
        fun create() = PickerImageEngine()
    }

    /**
     * This overload is handed to ImageLoader.load, unlike the others, which call Glide directly.
     */
    override fun loadImage(context: Context, url: String?, imageView: ImageView) = ImageLoader.load(imageView, context, url)

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        // override makes Glide decode at the given size instead of at the source's full
        // resolution.
        if (ContextUtils.isAvailable(context)) Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    /**
     * Album covers reuse the grid path, so they are centre-cropped too.
     */
    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) = loadGridImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (ContextUtils.isAvailable(context)) Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (ContextUtils.isAvailable(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (ContextUtils.isAvailable(context)) Glide.with(context).resumeRequests()
    }
}
