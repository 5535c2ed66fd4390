/*
 * Lets a window lay out into the display cutout on the short edges, on Android P and later only.
 */
package n2

import android.os.Build
import android.view.Window
import android.view.WindowManager

object WindowUtils {
    /** Lets a full-screen window use the display cutout area too. */
    @JvmStatic
    fun configure(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Assigning the attributes back is what makes the window apply the change.
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }
}
