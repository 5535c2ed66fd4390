/*
 * Screen tests for the consultation and earnings pages. Each test starts from a freshly seeded
 * local ApiServer with the seed account logged in, builds an activity with Robolectric and lets
 * the main looper run until the server's answers reach the views. Then it checks the views, or the
 * intent the screen started, since Robolectric records started activities instead of launching
 * them. Expected figures and record counts are fetched from the same endpoints with Get, so the
 * assertions follow the seed rather than fixed amounts. The server is stopped after every test,
 * and start resets its state before the next one, so no test sees another's changes.
 */
package com.lansario.counselor.ui.mine

import testsupport.startServerAndLogIn
import testsupport.waitFor
import account.LoginSession
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.util2.DurationFormatter
import app.util2.NumberFormatter
import cn.ralvitor.kt.net.Get
import com.lansario.counselor.R
import com.lansario.counselor.ui.mine.entity.ConsultationMonthBean
import com.lansario.counselor.ui.mine.entity.MineChildEarnBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Consultations (month, list → read-only chat) and earnings against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineConsultEarnTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = startServerAndLogIn()
    }

    @After
    fun tearDown() = ApiServer.stop()

    /**
     * Robolectric does not lay views out by itself, so an unbound position gives
     * findViewHolderForAdapterPosition null. Measuring, then laying out at 1080 by 20000 pixels,
     * binds every row of these short lists first, and the !! makes the test fail at once if a row
     * is still not bound.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0); layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun monthFiguresShownAndEntryOpensList() {
        // The money and duration strings are built with the app's own NumberFormatter and
        // DurationFormatter from the server's figures, so this test checks that the screen binds
        // them, not particular amounts.
        val month = runBlocking { Get<ConsultationMonthBean>("/api_counselor/auth/order/ask/month/total").await() }
        val activity = Robolectric.buildActivity(MineConsultationActivity::class.java).setup().get()
        val money = "${month.unit} ${NumberFormatter.formatPrice(month.totalMoney)}"
        // The screen loads its figures asynchronously. If waitFor gives up, the assertion below
        // reports the actual text instead of the test hanging.
        waitFor { activity.binding.totalMoney.text.toString() == money }
        assertEquals(money, activity.binding.totalMoney.text.toString())
        assertEquals(DurationFormatter.formatDuration(month.totalTime), activity.binding.totalTime.text)
        activity.binding.listEntry.performClick()
        assertEquals(MineConsultationListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun listPagesStopsAtLastPageAndRowOpensReadOnlyChat() {
        val activity = Robolectric.buildActivity(MineConsultationListActivity::class.java).setup().get()
        val adapter = activity.binding.recyclerView.adapter as adapters.MineConsultationAdapter
        // The assertions need eleven consultation rows in all: ten on the first page, then one
        // from the next page. After that the view model must report that no pages are left.
        waitFor { adapter.data.size == 10 }
        assertEquals(10, adapter.data.size)
        activity.binding.refreshLayout.autoLoadMore()
        waitFor { adapter.data.size == 11 }
        assertEquals(11, adapter.data.size)
        assertFalse(activity.viewModel.hasMore)

        // Tapping a row must open the chat for that row's session id with extra_can_chat false, so
        // a finished consultation opens read-only.
        activity.binding.recyclerView.row(0).performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals("com.lansario.counselor.ui.consult.ConsultChatActivity", chat.component?.className)
        assertEquals(adapter.data[0].id.toString(), chat.getStringExtra("session_id"))
        assertEquals(false, chat.getSerializableExtra("extra_can_chat"))
    }

    @Test
    fun detailShowsOrderFromExtra() {
        // The order arrives as a JSON extra and no request is made, so no waitFor is needed.
        // Worked through: price 9.9 per price_time 600 s gives "$9.9/10分钟", with the unit in front
        // and 600 s shown as 10 minutes. total_seconds does not appear in the checked text.
        val order = """{"id":3001,"price":9.9,"price_time":600,"unit":"$","total_seconds":640,"uid":7,"nick_name":"小雨"}"""
        val intent = android.content.Intent(app, MineConsultationDetailActivity::class.java).putExtra("order", order)
        val activity = Robolectric.buildActivity(MineConsultationDetailActivity::class.java, intent).setup().get()
        assertEquals("小雨", activity.binding.nickNameText.text)
        assertEquals("$9.9/10分钟", activity.binding.priceText.text)
    }

    @Test
    fun earnMonthExpandsWithItsRecordsOnceAndToggles() {
        val activity = Robolectric.buildActivity(MineEarnListActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        waitFor { (list.adapter as xc.MineEarnAdapter).data.isNotEmpty() }
        assertEquals("6225 8802 1234 5678", activity.findViewById<TextView>(R.id.bank_number_txt).text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.band_card_cl).visibility)
        // The first month's ds is sent back as the ds parameter. ApiState.earnings keys its
        // records by yyyyMM month, so this returns that month's records, whose count the expanded
        // row must match.
        val ds = (list.adapter as xc.MineEarnAdapter).data[0].ds
        val records = runBlocking { Get<List<MineChildEarnBean>>("/api_counselor/auth/user/income/month/record/all") { param("ds", ds) }.await() }

        // Adapter position 1 is checked against data[0]'s records. The container is looked up
        // afresh on each call because row() lays the list out again every time.
        fun container() = list.row(1).findViewById<ViewGroup>(R.id.record_container_cl)
        list.row(1).findViewById<View>(R.id.ivExpand).performClick()
        waitFor { container().visibility == View.VISIBLE }
        assertEquals(records.size, container().childCount)
        // Collapsing makes no request, so idling the main looper once is enough and waitFor is not
        // needed.
        list.row(1).findViewById<View>(R.id.ivExpand).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, container().visibility)
        ApiServer.stop() // the records are kept: expanding again sends no request
        list.row(1).findViewById<View>(R.id.ivExpand).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(records.size, container().childCount)
    }

    @Test
    fun earnHeaderHiddenWithoutBankAccount() {
        // The bank account is cleared from the stored user info before the activity is built, so
        // the screen reads the cleared value when it sets up its header.
        LoginSession.saveUserInfo(LoginSession.getUserInfo()!!.copy(bankAccountInfo = null))
        val activity = Robolectric.buildActivity(MineEarnListActivity::class.java).setup().get()
        waitFor { (activity.binding.recyclerView.adapter as xc.MineEarnAdapter).data.isNotEmpty() }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.band_card_cl).visibility)
    }
}
