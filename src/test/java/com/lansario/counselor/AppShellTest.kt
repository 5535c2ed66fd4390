/*
 * Runs the whole app under Robolectric against a local ApiServer on a free port. Each test logs in
 * through the real endpoints when it needs to, builds screens or services, and checks the toasts,
 * views and started intents they produce. setUp points NetConfig at the server; tearDown stops the
 * server and unregisters the app's IM notification observer so that it is not left registered for
 * later tests.
 */
package com.lansario.counselor

import account.LoginSession
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import app.util2.DeviceIds
import cn.ralvitor.kt.net.Get
import app.util2.DurationFormatter
import app.util2.NumberFormatter
import com.lansario.counselor.ui.main.entity.OrderStatistics
import cn.ralvitor.kt.net.NetConfig
import cn.ralvitor.kt.net.Post
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lansario.counselor.common.AppBaseActivity
import com.lansario.counselor.push.FirebaseMsgService
import com.lansario.counselor.push.IMSchemeActivity
import com.lansario.counselor.ui.consult.ConsultChatActivity
import com.lansario.counselor.ui.login.LoginActivity
import com.lansario.counselor.ui.login.entity.LoginInfo
import com.lansario.counselor.ui.login.entity.LoginUserInfo
import com.lansario.counselor.ui.main.MainActivity
import com.lansario.counselor.ui.main.WebViewActivity
import com.lansario.counselor.ui.main.WelcomeActivity
import com.lansario.counselor.ui.main.model.AskStatus
import com.lansario.counselor.ui.mine.MineAnsRecordDetailActivity
import com.lansario.counselor.ui.mine.SettingActivity
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.yunxin.kit.chatkit.repo.ChatObserverRepo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import registration.PushRegistrar
import route.ClickActionBuilder
import java.time.Duration

/** App start, splash, login, home, settings, web page and push, with CounselorApp against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    /**
     * Read fresh on each use, because Robolectric builds a new application for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as CounselorApp
    /**
     * The base URL of this test's server, set again after app.onCreate().
     */
    private lateinit var host: String

    /** On a free port (other test runs may hold 8765), the app pointed at it. */
    @Before
    fun setUp() {
        // ApiServer.start(0) returns the port it bound, which becomes the host URL.
        host = "http://127.0.0.1:" + ApiServer.start(0)
        NetConfig.host = host
    }

    /** The IM stand-in keeps its observers across tests: this app's goes, as it would with its process. */
    @After
    fun tearDown() {
        ApiServer.stop()
        // The observer is a private field of CounselorApp, so reflection is used to reach it.
        val observer = CounselorApp::class.java.getDeclaredField("notificationObserver").apply { isAccessible = true }.get(app)
        @Suppress("UNCHECKED_CAST")
        ChatObserverRepo.unregisterCustomNotificationObserve(observer as Observer<CustomNotification>)
    }

    /**
     * Runs the main-looper tasks due within ms of fake time; the default of 0 runs only what is
     * already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper until [done] holds or 5 s have passed (requests run on Dispatchers.IO). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Sleeps in real time between idles, because the background request threads run on the
        // real clock.
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(5)
        }
        // One last idle delivers work posted just as done() became true or as time ran out.
        idle()
    }

    /** A stored login as LoginActivity and MainActivity leave it. */
    private fun login() = runBlocking {
        // Logs in through the real endpoint and stores the session, then fetches and saves the
        // user with that session in place.
        LoginSession.session = Post<LoginInfo>("/api_counselor/login") {
            params("login_type" to "PASSWORD", "username" to "counselor01", "ticket" to "123456")
        }.await()
        LoginSession.saveUserInfo(Get<LoginUserInfo>("/api_counselor/auth/user/10001").await())
    }

    /**
     * Consumes the next started intent, so each call sees the one after it.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun startRegistersPushByLoginStateAndLogsIntoIm() {
        val registrar = PushRegistrar.getInstance(app)
        // Registers a push id while no one is logged in.
        registrar.registerToken("20001")
        app.onCreate()
        // Starting without a login leaves no registered id, though a device id is still created.
        assertNull(registrar.registeredId)
        assertFalse(DeviceIds.getDfId().isEmpty())
        // Points the client at this test's server again after onCreate.
        NetConfig.host = host
        login()
        app.onCreate()
        // Started with a login, the app registers the user's id and logs into IM as counselor_
        // plus that id.
        assertEquals("10001", registrar.registeredId)
        assertEquals("counselor_10001", IMKitClient.account)
    }

    @Test
    fun splashOpensLoginOrMainWithClickAction() {
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // 600 ms of fake time is enough for the splash to move on.
        idle(600)
        // With no stored login, the splash opens LoginActivity.
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        login()
        val push = Intent(app, WelcomeActivity::class.java).putExtra("clickAction", "consult_chat:3012")
        Robolectric.buildActivity(WelcomeActivity::class.java, push).setup()
        idle(600)
        val main = nextStarted()
        // With a login, the splash opens MainActivity and passes the clickAction on unchanged.
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("consult_chat:3012", main.getStringExtra("clickAction"))
    }

    @Test
    fun loginChecksFieldsThenLogsInAndOpensMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val button = login.findViewById<View>(R.id.login_act_txt)
        // Clicking with both fields empty shows the login_tip3 toast.
        button.performClick()
        assertEquals(app.getString(R.string.login_tip3), ShadowToast.getTextOfLatestToast())
        idle()
        login.findViewById<EditText>(R.id.login_account_edit).setText("counselor01")
        // One filled field alone keeps the button disabled, because checkLoginEnable needs both.
        assertFalse(button.isEnabled)
        login.findViewById<EditText>(R.id.login_pwd_edit).setText("123456")
        assertTrue(button.isEnabled)
        button.performClick()
        // The screen finishes once the login call succeeds.
        waitFor { login.isFinishing }
        assertTrue(LoginSession.isLoggedIn())
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun homeShowsServerFiguresAndToggleFlipsLabel() {
        login()
        // Called before the screen opens; the screen then shows the stop-receiving label, which
        // one click turns back.
        runBlocking { Get<AskStatus>("/api_counselor/auth/user/accept/ask").await() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        val receive = app.getString(R.string.str_static_receive_contact)
        val stop = app.getString(R.string.str_static_stop_receive_contact)
        val apply = main.findViewById<View>(R.id.apply_consult_layout)
        // The seed's times are relative to now, so the figures are the server's of this day and month.
        val month = runBlocking { Get<OrderStatistics>("/api_counselor/auth/order/month/total").await() }
        val today = runBlocking { Get<OrderStatistics>("/api_counselor/auth/order/today/total").await() }
        // The expected figures are fetched from the server and formatted here, so the test does
        // not depend on the seed's exact values.
        val monthMoney = NumberFormatter.formatPrice(month.money)
        val todayTime = DurationFormatter.formatDuration(today.contactStats!!.count)
        // Waits on three signs that both statistics requests and the home layout have landed.
        waitFor { text(main, R.id.today_contact_time_txt) == todayTime && text(main, R.id.total_month_money_txt) == monthMoney && apply.isShown }
        assertEquals("$", text(main, R.id.today_month_unit_txt))
        assertEquals(monthMoney, text(main, R.id.total_month_money_txt))
        assertEquals(todayTime, text(main, R.id.today_contact_time_txt))
        assertEquals("$ " + NumberFormatter.formatPrice(today.contactStats!!.money), text(main, R.id.today_contact_money_txt))
        // Question money is shown as the raw value without formatPrice, unlike contact money.
        assertEquals("$ " + today.questionStats!!.money, text(main, R.id.today_ques_money_txt))
        assertTrue(apply.isShown)
        waitFor { text(main, R.id.get_contact_txt) == stop }
        assertEquals(stop, text(main, R.id.get_contact_txt))
        // One click turns receiving off and sets the label back to receive.
        main.findViewById<View>(R.id.get_contact_txt).performClick()
        waitFor { text(main, R.id.get_contact_txt) == receive }
        assertEquals(receive, text(main, R.id.get_contact_txt))
        idle(200)
        // No loading dialog may be left showing after the toggle.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun consultCardShowsStartedSessionAndOpensChat() {
        login()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get().window.decorView
        val apply = main.findViewById<View>(R.id.apply_consult_layout)
        waitFor { apply.isShown }
        // Accepting the invite starts session 3012 on the server.
        runBlocking { Post<Boolean>("/api_counselor/auth/session/3012/invite_accept").await() }
        // A pause and resume make the screen show the now-started session.
        screen.pause().resume()
        val card = main.findViewById<View>(R.id.consult_chat_view)
        waitFor { card.visibility == View.VISIBLE }
        // The session card takes the place of the apply layout.
        assertFalse(apply.isShown)
        assertEquals("Alice", text(card, R.id.nickname_txt))
        assertEquals("$1.99/1分钟", text(card, R.id.chat_price_txt))
        val start = text(card, R.id.remain_chat_time)
        // The remaining time is ten minutes, or less than ten seconds below it, since some time
        // may pass after the acceptance.
        assertTrue(start, start.matches(Regex("10:00|09:5\\d")))
        waitFor { text(card, R.id.remain_chat_time) != start }
        assertNotEquals(start, text(card, R.id.remain_chat_time))
        // It keeps counting (each tick is set on the main thread).
        val next = text(card, R.id.remain_chat_time)
        // A second change shows that the countdown keeps ticking, not just updating once.
        waitFor { text(card, R.id.remain_chat_time) != next }
        assertNotEquals(next, text(card, R.id.remain_chat_time))
        card.performClick()
        val chat = nextStarted()
        assertEquals(ConsultChatActivity::class.java.name, chat.component?.className)
        // The chat gets the session id as a string extra.
        assertEquals("3012", chat.getStringExtra("session_id"))
    }

    @Test
    fun finishedScreenDropsItsDelayedTasks() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        var ran = false
        screen.get().postDelayed({ ran = true }, 1000)
        screen.get().finish()
        screen.pause().stop().destroy()
        // Two seconds of fake time pass, well beyond the one-second delay, and the task must not
        // have run.
        idle(2000)
        assertFalse(ran)
    }

    @Test
    fun grabOpensAnswerEditor() {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.qd_question_layout).performClick()
        // peekNextStartedActivity leaves the intent in place for nextStarted() to take.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MineAnsRecordDetailActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun settingsLogoutReturnsToLogin() {
        login()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The version label joins the app title and the version name.
        assertEquals("咨询师v1.0.0", setting.findViewById<TextView>(R.id.setting_version_txt).text.toString())
        setting.findViewById<View>(R.id.setting_logout_txt).performClick()
        // The left button of the confirm dialog performs the logout.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_left_txt).performClick()
        waitFor { !LoginSession.isLoggedIn() }
        assertEquals(app.getString(R.string.mine_setting_logout_success), ShadowToast.getTextOfLatestToast())
        val toMain = nextStarted()
        // Logout goes to MainActivity, not straight to LoginActivity.
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        // MainActivity, finding no login, sends the user on to LoginActivity.
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun agreementLinkOpensWebPageWithItsUrl() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val protocol = login.findViewById<TextView>(R.id.login_protocol_txt)
        (protocol.text as Spanned).getSpans(0, protocol.text.length, ClickableSpan::class.java)[0].onClick(protocol)
        // Clicking the first clickable span of the protocol text started WebViewActivity, which is
        // built here from that intent.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, nextStarted()).setup().get()
        // The page must load the agreement address with the test flag appended.
        assertEquals(
            "https://h5.app-host.example/master_user_agreement.html?is_test=1",
            shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        )
    }

    @Test
    fun everyScreenBuildsItsPresenter() {
        login()
        // create() alone is enough for each screen to build its presenter.
        listOf(LoginActivity::class.java, MainActivity::class.java, WebViewActivity::class.java, SettingActivity::class.java)
            .forEach { assertNotNull(it.simpleName, (Robolectric.buildActivity(it).create().get() as AppBaseActivity<*, *>).presenter) }
    }

    @Test
    fun clickActionOpensTheConsultChatOfItsSession() {
        login()
        val push = Intent(app, MainActivity::class.java).putExtra("clickAction", ClickActionBuilder.build(3012))
        // Only create() runs, so MainActivity reads the clickAction and starts the chat within it.
        Robolectric.buildActivity(MainActivity::class.java, push).create()
        val chat = nextStarted()
        assertEquals(ConsultChatActivity::class.java.name, chat.component?.className)
        assertEquals("3012", chat.getStringExtra("session_id"))
        // The chat opens with extra_can_chat set to true.
        assertTrue(chat.getBooleanExtra("extra_can_chat", false))
    }

    @Test
    fun pushNotificationOpensWelcomeOrMainWithClickAction() {
        val manager = app.getSystemService(NotificationManager::class.java)
        fun push(icon: String): android.app.Notification {
            // Clears earlier notifications so that single() finds only this push's notification.
            manager.cancelAll()
            // Delivers the message to FirebaseMsgService as a messaging-event intent, with the
            // clickAction as an extra.
            Robolectric.buildService(
                FirebaseMsgService::class.java, Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                    .putExtra(RemoteMessage.NOTIFICATION_TITLE, "新的咨询").putExtra(RemoteMessage.NOTIFICATION_ICON, icon)
                    .putExtra("clickAction", "consult_chat:3012")
            ).create().startCommand(0, 1)
            return shadowOf(manager).allNotifications.single()
        }
        val background = push("iconpass")
        // The icon string names a drawable, which becomes the small icon.
        assertEquals(R.drawable.iconpass, background.smallIcon.resId)
        val toWelcome = shadowOf(background.contentIntent).savedIntent
        // With no screen open, a tap leads to WelcomeActivity and keeps the clickAction.
        assertEquals(WelcomeActivity::class.java.name, toWelcome.component?.className)
        assertEquals("consult_chat:3012", toWelcome.getStringExtra("clickAction"))
        // An open LoginActivity puts the app in the foreground for the next push.
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val foreground = push("no_such_icon")
        // An unknown icon name falls back to the launcher icon.
        assertEquals(R.drawable.mipmap_launcher, foreground.smallIcon.resId)
        // In the foreground, a tap goes straight to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(foreground.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun schemeTrampolineFinishesAndStartsLauncher() {
        val scheme = Robolectric.buildActivity(IMSchemeActivity::class.java, Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup()
        // It finishes during setup itself.
        assertTrue(scheme.get().isFinishing)
        scheme.pause().stop()
        val launcher = nextStarted()
        assertEquals(WelcomeActivity::class.java.name, launcher.component?.className)
        // The launcher intent carries NEW_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, launcher.flags)
    }
}
