/*
 * Launches the app from its manifest launcher intent, with the API server on port 8765, and
 * follows each hand-over between screens. Each pass builds the activity the current intent names,
 * runs 2 seconds of main-looper time, then takes the next intent that screen started. When a
 * screen starts nothing, the loop stops, the screen's visible texts are printed depth-first and
 * its decor view is drawn to a PNG. The server is stopped in finally, even when a step throws.
 */
package com.lansario.counselor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * README's start command (`mvn -B -q test -Pstart`; not part of the normal test run): the API stand-in on
 * 127.0.0.1:8765, CounselorApp and the launcher activity from the manifest, following each screen that
 * hands over to the next. Prints the texts of the screen it lands on and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        ApiServer.start(8765)
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var activity: Activity? = null
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val screen = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(screen, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                // Returns the oldest started intent not yet taken, or null, which ends the loop.
                intent = shadowOf(app).nextStartedActivity
            }
            val root = activity!!.window.decorView
            println("Screen: ${activity.javaClass.name}")
            printTexts(root)
            val png = File("target/start-screen.png")
            // The qualifiers give 360×640 dp at xhdpi, which is 2 px per dp, so the bitmap is
            // 720×1280 px when the decor view fills the screen.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("PNG: ${png.absolutePath}")
        } finally {
            ApiServer.stop()
        }
    }

    private fun printTexts(view: View) {
        // A hidden view is skipped together with its whole subtree, and a TextView with empty text
        // but a hint prints the hint in brackets.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && (view.text.isNotEmpty() || view.hint != null)) {
            println(if (view.text.isNotEmpty()) view.text else "[${view.hint}]")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
