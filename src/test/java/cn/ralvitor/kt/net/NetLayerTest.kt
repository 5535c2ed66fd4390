/*
 * Drives the view models' requests through the app's HTTP client against a local ApiServer. It
 * checks decoding, requests made while logged in, server error messages shown as toasts, and the
 * logout on an expired token.
 */
package cn.ralvitor.kt.net

import testsupport.startServerAndLogIn
import testsupport.waitFor
import account.LoginSession
import android.app.Application
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import app.mine.MineAnsRecDetailViewModel
import app.mine.MineConsultationViewModel
import app.mine.MinePreAnswerViewModel
import app.util.launchDialogScope
import com.lansario.counselor.R
import com.lansario.counselor.ui.main.entity.QuestionBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The HTTP layer as the screens use it, against the API server stand-in on 127.0.0.1:8765. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetLayerTest {
    private lateinit var app: Application
    /**
     * A live activity to launch dialog scopes from; each test gets a new one.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        app = startServerAndLogIn(withUser = false)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Stops the server after every test, whatever the outcome.
     */
    @After
    fun tearDown() = ApiServer.stop()

    @Test
    fun getDecodesMonthTotalsWithToken() {
        val viewModel = MineConsultationViewModel(app)
        activity.launchDialogScope { viewModel.getMineConsultation() }
        // Polls until the LiveData holds the month totals.
        waitFor { viewModel.monthLiveData.value != null }
        assertEquals("$", viewModel.monthLiveData.value?.unit)
    }

    @Test
    fun postJsonReplyToGrabbedQuestionDecodes() {
        // Fetches a grabbed question first, so the reply goes to an order the server holds.
        val question = runBlocking { Get<QuestionBean>("/api_counselor/auth/answer/rush").await() }
        val viewModel = MineAnsRecDetailViewModel(app)
        // A 70-character reply is posted for that order.
        activity.launchDialogScope { viewModel.replyQuestion(question.orderId, "答".repeat(70)) }
        waitFor { viewModel.getReplyResult().value != null }
        assertEquals(true, viewModel.getReplyResult().value)
    }

    @Test
    fun serverErrorCodeToastsItsMessage() {
        val viewModel = MineAnsRecDetailViewModel(app)
        activity.launchDialogScope { viewModel.abandonQuestion(5001) } // in the pool, not held
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the server's own message text.
        assertEquals("该问题不在你的抢答中", ShadowToast.getTextOfLatestToast())
        // On an error code, the abandon result is never set.
        assertNull(viewModel.getAbandonResult().value)
    }

    @Test
    fun expiredTokenLogsOutToLogin() {
        ApiServer.reset() // drops the tokens it issued
        // Any authenticated request now carries a token the server no longer accepts.
        activity.launchDialogScope { MinePreAnswerViewModel(app).getMonthAnswerData() }
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.login_to_expired), ShadowToast.getTextOfLatestToast())
        // The rejected token clears the stored login and starts LoginActivity.
        assertFalse(LoginSession.isLoggedIn())
        assertEquals(
            "com.lansario.counselor.ui.login.LoginActivity",
            shadowOf(app).nextStartedActivity.component?.className
        )
    }
}
