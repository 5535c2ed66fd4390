/*
 * Returns the shared Typeface.DEFAULT_BOLD constant, the same instance for every context and call.
 */
package support

import android.content.Context
import android.graphics.Typeface

object TypefaceUtils {
    /** The typeface of the numerology digits: the default family, bold. */
    @JvmStatic
    fun getTypeface(context: Context): Typeface = Typeface.DEFAULT_BOLD
}
