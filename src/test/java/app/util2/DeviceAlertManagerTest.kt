/*
 * Runs two alerts on Robolectric's fake clock and checks when the sound pool is set back to null.
 */
package app.util2

import android.app.Application
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The invite alert ends a minute after it starts, a second one a minute after its own start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceAlertManagerTest {
    @Test
    fun aSecondAlertLastsItsOwnMinute() {
        val app = RuntimeEnvironment.getApplication()
        DeviceAlertManager.startAlert(app)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        DeviceAlertManager.startAlert(app)
        // At 70 s the first alert's minute is over, but the second one, started at 30 s, runs
        // until 90 s, so the pool still exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        assertNotNull(DeviceAlertManager.soundPool)
        // At 90 s the second alert's minute ends and the pool is null again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertNull(DeviceAlertManager.soundPool)
    }
}
