/*
 * Exercises answering a grabbed question, browsing answer records and the grab-answer home against
 * the local API server, plus checks of views and a calculator that make no server calls. Screens
 * open the way the app opens them: open runs a static start method on a bare FragmentActivity
 * host, takes the intent the host started, and builds the activity it names, so the real extras
 * reach the screen. grab rushes a question from the server and records reads the first page of
 * answer records, so tests can compare the screen with server state.
 */
package com.lansario.counselor.ui.mine

import testsupport.startServerAndLogIn
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import app.util2.NumberFormatter
import cn.ralvitor.kt.net.Get
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansario.counselor.R
import com.lansario.counselor.ui.main.entity.QuestionBean
import com.lansario.counselor.ui.mine.entity.AnswerMonthDataBean
import com.lansario.counselor.ui.mine.entity.AnswerRecordResponseBean
import com.lansario.counselor.ui.mine.entity.CalculateResult
import com.lansario.counselor.ui.mine.entity.ConsultTarot
import com.lansario.counselor.ui.mine.view.ConsultTarotView
import com.lansario.counselor.ui.mine.view.StarCalculationView
import com.lansario.counselor.ui.mine.view.YaoGuaResultView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zc.StarCalculator

/** Answering a grabbed question, answer records and the grab-answer home, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnswerScreensTest {
    private lateinit var app: Application
    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        // Starts the server with withUser set to false, and the returned Application supplies the
        // strings for the expected texts.
        app = startServerAndLogIn(withUser = false)
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = ApiServer.stop()

    /**
     * Every wait in this class passes a 20 ms duration to the shared waitFor.
     */
    private fun waitFor(done: () -> Boolean) = testsupport.waitFor(Duration.ofMillis(20), done)

    /**
     * Each call rushes one question, and after an abandon the same order comes back.
     */
    private fun grab() = runBlocking { Get<QuestionBean>("/api_counselor/auth/answer/rush").await() }

    private fun records() = runBlocking {
        Get<AnswerRecordResponseBean>("/api_counselor/auth/order/rush/answer") { param("offset", 0); param("limit", 20) }.await()
    }

    private fun <T : FragmentActivity> open(start: () -> Unit): T {
        start()
        // A null from nextStartedActivity assigned to the non-null Intent throws at once, so a
        // start method that launches nothing fails here.
        val intent: Intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun editor(q: QuestionBean) =
        open<MineAnsRecordDetailActivity> { MineAnsRecordDetailActivity.startAnswerEditor(host, q) }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun replyUnder70CharsIsRefusedThenSentInTime() {
        val q = grab()
        val b = editor(q).binding
        // The countdown may already have ticked once, so both expiredTime and one second less are
        // accepted: with 300 the text holds 05:00 or 04:59.
        val shown = (q.expiredTime - 1..q.expiredTime).map { app.getString(R.string.mine_answer_countdown_format, "%02d:%02d".format(it / 60, it % 60)) }
        assertTrue(b.answerTimeTv.text.toString() in shown)
        // 69 characters are refused and 70 are accepted, so 70 is the shortest reply that is sent.
        b.answerContentEdt.setText("答".repeat(69))
        b.submitBtn.performClick()
        assertEquals(app.getString(R.string.mine_answer_too_short), toast())

        var event: Boolean? = null
        // Registered before the accepted submit, so the success event is caught.
        LiveEventBus.get("event_reply_question_success", Boolean::class.java).observeForever { event = it }
        b.answerContentEdt.setText("答".repeat(70))
        b.submitBtn.performClick()
        waitFor { event != null }
        assertEquals(true, event)
        assertEquals(app.getString(R.string.mine_answer_success), toast())
        assertEquals("答".repeat(70), b.answerContentTv.text.toString())
        assertEquals(View.GONE, b.answerContentEdt.visibility)
        // The newly answered order heads the first page of records.
        assertEquals(q.orderId, records().dataList[0].orderId)
    }

    @Test
    fun replyAfterCountdownEndsIsRefused() {
        val q = grab()
        val b = editor(q).binding
        // Running one second past expiredTime makes sure the countdown has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(q.expiredTime + 1L))
        assertEquals(View.GONE, b.answerTimeTv.visibility)
        b.answerContentEdt.setText("答".repeat(70))
        b.submitBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.mine_answer_question_expired), toast())
        // Nothing reached the server, since no record carries this order.
        assertTrue(records().dataList.none { it.orderId == q.orderId })
    }

    @Test
    fun abandonConfirmedPutsQuestionBackAndCloses() {
        val q = grab()
        val activity = editor(q)
        activity.binding.toolbar.rightButtonTxt.performClick()
        // The toolbar's right button opens the abandon dialog, and its confirm view is clicked
        // directly.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_abandon_txt).performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(app.getString(R.string.mine_answer_abandon_success), toast())
        // Grabbing again returns the abandoned order, so it went back to the pool.
        assertEquals(q.orderId, grab().orderId)
    }

    @Test
    fun recordsPageThenLoadMoreThenRowOpensViewer() {
        val activity = Robolectric.buildActivity(MineAnswerRecordActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // The first page fills 10 rows and load-more adds the last one; once all 11 are loaded,
        // autoLoadMore returns false.
        waitFor { list.adapter!!.itemCount == 10 }
        assertEquals(10, list.adapter!!.itemCount)
        assertTrue(activity.binding.refreshLayout.autoLoadMore())
        waitFor { list.adapter!!.itemCount == 11 }
        assertEquals(11, list.adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.binding.refreshLayout.autoLoadMore())

        // An unmeasured RecyclerView has no view holders, so measuring it and laying it out at
        // 480×4000 px creates the first rows and lets position 0 be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 480, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MineAnsRecordDetailActivity::class.java.name, intent.component!!.className)
        // A record row opens the detail screen with mode 0.
        assertEquals(0, intent.getIntExtra("mode", -1))
    }

    @Test
    fun monthTotalsShownAndEntryOpensRecords() {
        val activity = Robolectric.buildActivity(MinePreemptiveAnswerActivity::class.java).setup().get()
        waitFor { activity.viewModel.getAnswerMonthData.value != null }
        val month = runBlocking { Get<AnswerMonthDataBean>("/api_counselor/auth/order/rush/answer/month/total").await() }
        // The total is the unit, a space and the price from NumberFormatter, and the count is the
        // plain integer.
        assertEquals("${month.unit} ${NumberFormatter.formatPrice(month.totalMoney)}", activity.binding.tvTotalMoney.text.toString())
        assertEquals(month.totalQuestion.toString(), activity.binding.tvTotalQuestion.text.toString())
        activity.binding.answerRecordView.performClick()
        assertEquals(MineAnswerRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun viewerShowsAnswerWithDetailViewOfItsType() {
        val all = records().dataList
        // Each question type is paired with the detail view it must put first in detailContainer,
        // using the first record of that type; the viewer also hides the bottom bar.
        for ((type, view) in listOf("liuyao" to YaoGuaResultView::class.java, "tarot" to ConsultTarotView::class.java,
            "shuzi" to StarCalculationView::class.java)) {
            val q = all.first { it.questionType == type }
            val b = open<MineAnsRecordDetailActivity> { MineAnsRecordDetailActivity.startAnswerViewer(host, q) }.binding
            assertTrue(type, view.isInstance(b.detailContainer.getChildAt(0)))
            assertEquals(q.answer, b.answerContentTv.text.toString())
            assertEquals(View.GONE, b.bottomCl.visibility)
        }
    }

    @Test
    fun starCalculatorPairsDigitsAndSpansZeroAndFive() {
        // The expected lists imply that digits 0 and 5 never form a pair. The 11 digits of
        // 13912345678 give 9 positions, the ten digits besides the 5 giving nine adjacent pairs.
        // 02088776655 leaves 2887766, which gives 6, and 505 leaves nothing.
        val r = StarCalculator.calculate("13912345678")
        assertEquals(listOf("天医", "生气", "延年", "绝命", "祸害", "延年", "祸害", "生气", "延年"), r.starPositions.map { it.name })
        assertEquals(listOf(6, 8), r.indictArrays[6].toList())
        val z = StarCalculator.calculate("02088776655")
        assertEquals(listOf("生气", "伏位", "延年", "伏位", "生气", "伏位"), z.starPositions.map { it.name })
        assertEquals(listOf(1, 3), z.indictArrays[0].toList())
        // 1213 gives the pairs 12, 21 and 13, and only the last is positive.
        assertEquals(listOf(false, false, true), StarCalculator.calculate("1213").starPositions.map { it.positive })
        assertTrue(StarCalculator.calculate("505").starPositions.isEmpty())

        assertEquals(R.drawable.ic_cal_lucky, CalculateResult.getLuckyTypeImage(6, 0))
        assertEquals(R.drawable.ic_cal_middle_lucky, CalculateResult.getLuckyTypeImage(6, 3))
        assertEquals(R.drawable.ic_cal_small_lucky, CalculateResult.getLuckyTypeImage(2, 2))
        assertEquals(R.drawable.ic_cal_down_lucky, CalculateResult.getLuckyTypeImage(1, 2))
    }

    @Test
    fun tarotSpreadsFillAndShowTheirSlots() {
        val slots = listOf("first", "second", "third", "forth", "fifth", "sixth")
        // Slot views are found by resource name, formed from the slot name plus _card_layout or
        // _name_txt.
        fun shown(view: ConsultTarotView) = slots.filter {
            view.findViewById<View>(app.resources.getIdentifier("${it}_card_layout", "id", app.packageName)).visibility == View.VISIBLE
        }
        fun name(view: ConsultTarotView, slot: String) =
            view.findViewById<TextView>(app.resources.getIdentifier("${slot}_name_txt", "id", app.packageName)).text.toString()
        // Orientation alternates with the index: even cards show as reversed and odd cards as
        // upright, as the name assertions confirm.
        val cards = (0 until 5).map { ConsultTarot("k$it", "牌$it", it % 2, null) }
        val upright = app.getString(R.string.upright)
        val reversed = app.getString(R.string.reversed)

        // A single card takes the second slot and three cards fill the first three slots. Five
        // cards leave the second slot empty, with card 0 in sixth and card 3 in first.
        val one = ConsultTarotView(host).apply { bindCards(cards.take(1)) }
        assertEquals(listOf("second"), shown(one))
        assertEquals("牌0 $reversed", name(one, "second"))
        val three = ConsultTarotView(host).apply { bindCards(cards.take(3)) }
        assertEquals(listOf("first", "second", "third"), shown(three))
        assertEquals("牌1 $upright", name(three, "second"))
        val five = ConsultTarotView(host).apply { bindCards(cards) }
        assertEquals(listOf("first", "third", "forth", "fifth", "sixth"), shown(five))
        assertEquals("牌0 $reversed", name(five, "sixth"))
        assertEquals("牌3 $upright", name(five, "first"))
    }
}
