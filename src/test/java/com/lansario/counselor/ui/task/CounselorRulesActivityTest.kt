/*
 * Checks the rules screen under the zh-rCN locale: the reading countdown, the agreement row
 * unlocking when it ends, and the check icon and button background following each toggle. Time is
 * moved on by advancing the main looper's clock, not by waiting.
 */
package com.lansario.counselor.ui.task

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lansario.counselor.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "zh-rCN")
class CounselorRulesActivityTest {
    @Test
    fun agreeRowUnlocksAfterTheCountdownAndTheIconFollowsTheState() {
        val activity = Robolectric.buildActivity(CounselorRulesActivity::class.java).setup().get()
        assertNotNull(activity.presenter)
        val button = activity.findViewById<TextView>(R.id.agree_button)
        val row = activity.findViewById<View>(R.id.check_agreement_cl)
        val icon = activity.findViewById<View>(R.id.check_iv)
        // Each getDrawable call returns a new Drawable object, but drawables from the same
        // resource share one constantState. Comparing constantState therefore tells which resource
        // a view shows.
        fun shows(view: View, res: Int) = view.background.constantState == activity.getDrawable(res)!!.constantState

        assertFalse(row.isClickable)
        // Ten seconds in, the text reads 20, so the countdown started at 30. Advancing another 21
        // seconds (31 in all) takes it past its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(activity.getString(R.string.read_countdown, "20"), button.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertEquals(activity.getString(R.string.agree_sign), button.text.toString())
        assertTrue(row.isClickable)

        // Each click toggles the agreement. The icon and the button background change together,
        // and a second click restores both.
        row.performClick()
        assertTrue(shows(icon, R.drawable.img_checked))
        assertTrue(shows(button, R.drawable.shape_ff0982ff_corners))
        row.performClick()
        assertTrue(shows(icon, R.drawable.img_uncheck))
        assertTrue(shows(button, R.drawable.bg_ff999999_1000_corners))
    }
}
