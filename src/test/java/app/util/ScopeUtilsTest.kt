/*
 * Tests the coroutine launch helpers. launchAndroidScope runs its block on the main thread and
 * chains catch and finally; launchDialogScope shows a dialog while it works and is cancelled
 * together with its activity.
 */
package app.util

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScopeUtilsTest {

    @Test
    fun launchAndroidScopeRunsBlockThenCatchThenFinallyOnMainThread() {
        val events = mutableListOf<String>()
        launchAndroidScope {
            events += "block main=${Looper.myLooper() == Looper.getMainLooper()}"
            // The thrown error must reach catch with its message, and then finally runs.
            throw IllegalStateException("boom")
        }.catch {
            events += "catch ${it.message}"
        }.finally {
            events += "finally"
        }
        // Runs the main looper's queued work so that the block and its handlers complete before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("block main=true", "catch boom", "finally"), events)
    }

    @Test
    fun launchDialogScopeShowsDialogWhileRunningAndCancelsOnDestroy() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The block suspends on this gate, so it is still running when the activity is destroyed.
        val gate = CompletableDeferred<Unit>()
        var finished = false
        var cancelled: Throwable? = null
        controller.get().launchDialogScope {
            gate.await()
            finished = true
        }.finally { cancelled = it }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // Completing the gate after the destroy must not resume the cancelled block.
        gate.complete(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(finished)
        // finally receives the cancellation as its argument.
        assertTrue(cancelled is kotlinx.coroutines.CancellationException)
    }
}
