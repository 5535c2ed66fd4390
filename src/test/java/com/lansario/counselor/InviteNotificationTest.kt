/*
 * Checks how the app reacts to IM custom notifications pushed through RemoteSide. An invite posts
 * an apply event, stores the customer's nickname under their IM account, and raises one system
 * notification that opens WelcomeActivity with a click action; it also vibrates and loads a sound
 * pool. A renew only posts a renew event. The test logs in and registers both observers before
 * anything is sent, then sends the invite before the renew, so the recorded list shows both the
 * kind and the order of events.
 */
package com.lansario.counselor

import android.app.NotificationManager
import android.os.Looper
import android.os.Vibrator
import app.util2.DeviceAlertManager
import app.util2.IMUserInfoStore
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansario.counselor.ui.consult.entity.ApplyInfoBean
import com.lansario.counselor.ui.main.WelcomeActivity
import com.netease.nimlib.sdk.RemoteSide
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import route.ClickActionBuilder

/** IM custom notifications as CounselorApp (started from the manifest) handles them. */
@RunWith(RobolectricTestRunner::class)
class InviteNotificationTest {
    /**
     * Only msg_type varies, while session 3012 and account cust_20012 match what the assertions
     * expect. Idling the main looper runs everything the handler posted before the caller asserts.
     */
    private fun send(type: String) {
        RemoteSide.sendCustomNotification(
            "service",
            """{"msg_type":"$type","msg_data":{"session_id":3012,"nick_name":"Alice","nim_account_id":"cust_20012","avatar":""}}"""
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun inviteNotifiesAndAlertsRenewPostsEvent() {
        val app = RuntimeEnvironment.getApplication()
        IMKitClient.loginIM(LoginInfo("counselor_invite", "t"), null)
        val events = ArrayList<String>()
        LiveEventBus.get("event_consult_apply", ApplyInfoBean::class.java).observeForever { events += "apply ${it.session_id}" }
        LiveEventBus.get("event_consult_renew", ApplyInfoBean::class.java).observeForever { events += "renew ${it.session_id}" }

        send("SESSION_INVITE_SEND")
        assertEquals(listOf("apply 3012"), events)
        assertEquals("Alice", IMUserInfoStore.getImUserInfos().single { it.account == "cust_20012" }.userName)
        // single() fails on zero or on several notifications, so the invite must post exactly one.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(WelcomeActivity::class.java.name, tap.component?.className)
        assertEquals(ClickActionBuilder.build(3012), tap.getStringExtra("clickAction"))
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        assertTrue(DeviceAlertManager.soundPool != null)

        send("SESSION_RENEW")
        assertEquals(listOf("apply 3012", "renew 3012"), events)
    }
}
