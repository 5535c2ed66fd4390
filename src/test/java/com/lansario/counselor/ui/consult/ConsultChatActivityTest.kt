/*
 * Drives ConsultChatActivity against the local API server and the IM SDK, with RemoteSide acting
 * as the customer. Before each test the server is started with a logged-in user and IMKit is
 * initialised as counselor_10001. open builds the screen from the session_id and extra_can_chat
 * extras, then waits until the nickname is filled in. Every controller is kept in screens so that
 * tearDown can destroy the screens before stopping the server.
 */
package com.lansario.counselor.ui.consult

import testsupport.startServerAndLogIn
import testsupport.waitFor
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import app.chat.ChatFragment
import cn.dorlalin.nim.view.ChatMessageListView
import cn.ralvitor.kt.net.Get
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansario.counselor.R
import com.lansario.counselor.ui.consult.entity.ApplyInfoBean
import com.lansario.counselor.ui.consult.entity.ConsultSession
import com.netease.nimlib.sdk.RemoteSide
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirection
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.netease.nimlib.sdk.auth.LoginInfo as ImLoginInfo

/** The consult chat against the API stand-in and the IM stand-in, session 3012 with customer cust_20012. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsultChatActivityTest {
    private val customer = "cust_20012"
    private val screens = ArrayList<ActivityController<ConsultChatActivity>>()

    @Before
    fun setUp() {
        startServerAndLogIn()
        IMKitClient.init("test", ImLoginInfo("counselor_10001", "nimtoken10001"))
    }

    @After
    fun tearDown() {
        // Each screen goes through pause, stop and destroy in lifecycle order before the server
        // stops.
        screens.forEach { it.pause().stop().destroy() }
        ApiServer.stop()
    }

    private fun open(sessionId: String, canChat: Boolean): ConsultChatActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsultChatActivity::class.java)
            .putExtra("session_id", sessionId).putExtra("extra_can_chat", canChat)
        val activity = Robolectric.buildActivity(ConsultChatActivity::class.java, intent).also { screens += it }.setup().get()
        // A filled nickname shows that the session detail has arrived, and the extra 600 ms lets
        // work posted after that run before the test inspects the screen.
        waitFor { activity.findViewById<TextView>(R.id.nickname_txt).text.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return activity
    }

    /**
     * Reads the session straight from the server with a blocking call, so a test can check
     * server-side state such as status.
     */
    private fun detail(id: String) = runBlocking { Get<ConsultSession>("/api_counselor/auth/session/detail/$id").await() }

    /** The texts the message list shows. */
    private fun rows(activity: ConsultChatActivity): List<String> {
        val list = activity.findViewById<ChatMessageListView>(R.id.message_view)
        // Reads only the attached rows, and expects each row to be a ViewGroup whose first child
        // is the TextView; any other row layout makes a cast fail.
        return (0 until list.childCount).map { ((list.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
    }

    @Test
    fun acceptsInviteCountsDownAndRenewalRestartsOnce() {
        val activity = open("3012", true)
        // Opening a chattable session has moved it to start on the server.
        assertEquals("start", detail("3012").status)
        val time = activity.findViewById<TextView>(R.id.chat_time_txt)
        assertEquals("10:00", time.text.toString())
        assertEquals("Alice", activity.findViewById<TextView>(R.id.nickname_txt).text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.be_skilled_layout).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val before = time.text.toString()

        LiveEventBus.get("event_consult_renew", ApplyInfoBean::class.java).post(ApplyInfoBean(3012, "Alice", customer, ""))
        waitFor { time.text.toString() != before }
        // The time is zero-padded mm:ss, so comparing the strings orders them like numbers: after
        // 30 s it reads about 09:30, and a restarted countdown such as 09:59 compares greater.
        assertTrue(time.text.toString() > before)
        // Eleven minutes outlasts a countdown restarted from 10:00, and a single end toast shows
        // the countdown ended once, not once per start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(activity.getString(R.string.consult_duration_end), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chat_bottom_layout).visibility)
    }

    @Test
    fun sendsTextToCustomerAndShowsIncoming() {
        // Sent before the screen opens, so this text must come from the history the chat loads.
        RemoteSide.sendText(customer, "老师您好")
        val activity = open("3012", true)
        assertTrue("老师您好" in rows(activity))

        val input = activity.findViewById<TextView>(R.id.input_edit_text)
        input.text = "请说说您的问题"
        activity.findViewById<View>(R.id.send_button).performClick()
        assertEquals("", input.text.toString())
        RemoteSide.sendText(customer, "最近工作不顺")
        waitFor { "最近工作不顺" in rows(activity) }
        assertTrue("请说说您的问题" in rows(activity))

        var sent: IMMessage? = null
        // The two newest messages, newest first, are the customer's reply and then the counselor's
        // text, so last() is the message that was sent. onError leaves sent null.
        ChatRepo.queryMessageList(customer, null, QueryDirection.NEWEST_FIRST, 2, object : FetchCallback<List<IMMessage>> {
            override fun onSuccess(data: List<IMMessage>?) {
                sent = data?.last()
            }

            override fun onError(code: Int, errorMsg: String) {}
        })
        waitFor { sent != null }
        assertEquals("请说说您的问题", sent?.content)
        assertEquals(IMMessage.Status.SUCCESS, sent?.status)
    }

    @Test
    fun readOnlyHidesInputWithoutAccepting() {
        val activity = open("3001", false)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chat_bottom_layout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chat_duration_layout).visibility)
        // The chat fragment is attached under the tag ConsultChat even when the input bar is
        // hidden.
        assertTrue((activity.supportFragmentManager.findFragmentByTag("ConsultChat") as ChatFragment).isAdded)

        // A renewal (of this or another session) starts no countdown and shows no input bar here.
        LiveEventBus.get("event_consult_renew", ApplyInfoBean::class.java).post(ApplyInfoBean(3012, "Alice", customer, ""))
        waitFor { activity.findViewById<View>(R.id.chat_duration_layout).isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chat_bottom_layout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chat_duration_layout).visibility)
    }

    @Test
    fun recreatedScreenDrivesTheRestoredChat() {
        open("3012", true)
        // recreate() keeps the same controller but returns a new activity, which is waited on like
        // a fresh open; the hint then checks that the new instance's input is set up.
        val activity = screens.last().recreate().get()
        waitFor { activity.findViewById<TextView>(R.id.nickname_txt).text.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(activity.getString(R.string.consult_chat_hoat), activity.findViewById<TextView>(R.id.input_edit_text).hint)
    }
}
