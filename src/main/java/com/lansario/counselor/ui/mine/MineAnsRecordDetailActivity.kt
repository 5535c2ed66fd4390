/*
 * Shows one consultation question with its divination detail, and either displays the stored
 * answer (view mode) or lets the counselor type, submit or abandon an answer against a countdown
 * (answer mode). The two starters put the mode and a JSON-encoded QuestionBean into the Intent.
 * setupMode decodes them during initData2, sets visibility for the mode, renders the detail views
 * and, in answer mode, starts the timer. Reply and abandon requests go through the view model, and
 * the LiveData observers react to success by switching to the submitted layout or finishing. The
 * countdown and onSubmitClicked share the answerExpired flag.
 */
package com.lansario.counselor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.mine.MineAnsRecDetailViewModel
import app.os.CountdownFormatter
import cn.ralvitor.utils.DateUtils
import cn.ralvitor.utils.StatusBarUtils
import cn.dorlalin.baselib.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansario.counselor.R
import com.lansario.counselor.ui.main.entity.QuestionBean
import com.lansario.counselor.ui.mine.view.ConsultTarotView
import com.lansario.counselor.ui.mine.view.StarCalculationView
import com.lansario.counselor.ui.mine.view.YaoGuaResultView
import app.util.launchDialogScope
import cn.ralvitor.utils.hide
import cn.ralvitor.utils.show
import app.util.ToastUtils
import hc.MineAnsRecordDetailBinding
import kotlinx.serialization.json.Json
import yc.AbandonConfirmDialog
import zc.QuestionType
import zc.StarCalculator

class MineAnsRecordDetailActivity : BaseActivity<MineAnsRecordDetailBinding, MineAnsRecDetailViewModel>() {

    companion object {
        private const val EXTRA_MODE = "mode"
        private const val EXTRA_QUESTION = "question"
        private const val MODE_VIEW = 0
        private const val MODE_ANSWER = 1
        /**
         * Used here only to build the counter text, such as "120/500"; the shown code does not cut
         * or reject longer input.
         */
        private const val MAX_ANSWER_LENGTH = 500

        /**
         * The question travels as a JSON string, so setupMode must decode it with the same
         * QuestionBean serializer.
         */
        @JvmStatic
        fun startAnswerEditor(context: Context, question: QuestionBean) {
            val intent = Intent(context, MineAnsRecordDetailActivity::class.java).apply {
                putExtra(EXTRA_MODE, MODE_ANSWER)
                putExtra(EXTRA_QUESTION, Json.encodeToString(QuestionBean.serializer(), question))
            }
            context.startActivity(intent)
        }

        fun startAnswerViewer(context: Context, question: QuestionBean) {
            val intent = Intent(context, MineAnsRecordDetailActivity::class.java).apply {
                putExtra(EXTRA_MODE, MODE_VIEW)
                putExtra(EXTRA_QUESTION, Json.encodeToString(QuestionBean.serializer(), question))
            }
            context.startActivity(intent)
        }
    }

    // 0:详情     1:回答
    private var mode = MODE_VIEW
    /**
     * Stays null when the extra is missing or fails to decode; rendering, the countdown, submit
     * and abandon then all do nothing.
     */
    private var question: QuestionBean? = null
    private var abandonDialog: AbandonConfirmDialog? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept because the reply result arrives later through an observer, which needs the text to
     * show it.
     */
    private var submittedAnswer: String? = null
    /**
     * Set only by the countdown's onFinish and never reset, so once time runs out submission stays
     * blocked for this screen.
     */
    private var answerExpired: Boolean = false

    private val mBinding: MineAnsRecordDetailBinding by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
        MineAnsRecordDetailBinding.inflate(layoutInflater)
    }
    /**
     * The lazily inflated binding is handed to BaseActivity through this override, so both use the
     * same view tree.
     */
    override val binding get() = mBinding

    override val viewModel: MineAnsRecDetailViewModel by viewModels()

    override fun initData2(savedInstanceState: Bundle?) {
        // initView runs first because it decodes the question and may start the countdown; the
        // result observers are registered afterwards.
        initView()
        initData()
    }

    fun initData() {
        // Only a true result acts; a false emission leaves the screen unchanged and shows no
        // message.
        viewModel.getAbandonResult().observe(this) { isSuccess ->
            if (isSuccess) {
                ToastUtils.show(this, getString(R.string.mine_answer_abandon_success))
                finish()
            }
        }

        viewModel.getReplyResult().observe(this) { isSuccess ->
            if (isSuccess) {
                ToastUtils.show(this, getString(R.string.mine_answer_success))
                showAnswerSubmitted()
            }
        }
    }

    fun initView() {
        StatusBarUtils.adjustStatusBar(mBinding.toolbar.statusBar)
        mBinding.toolbar.backIv.setOnClickListener(::onBackClicked)
        setupMode()
        mBinding.toolbar.rightButtonTxt.setOnClickListener(::onAbandonClicked)
        mBinding.submitBtn.setOnClickListener(::onSubmitClicked)

        mBinding.answerContentEdt.addTextChangedListener (object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                // The counter uses the full text length, so pasting 120 characters shows "120/500"
                // at once.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        mBinding.inputAnswerNumTv.text = "0/$MAX_ANSWER_LENGTH"
                        updateSubmitButton(false)
                    } else {
                        val answer = mBinding.answerContentEdt.text.toString()
                        mBinding.inputAnswerNumTv.text = "${answer.length}/$MAX_ANSWER_LENGTH"
                        updateSubmitButton(true)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

            }
        )
    }

    private fun setupMode() {
        // A missing mode extra falls back to view mode, and a decoding exception is swallowed,
        // leaving question null.
        mode = intent.getIntExtra(EXTRA_MODE, MODE_VIEW)
        intent.getStringExtra(EXTRA_QUESTION)?.let {
            try {
                question = Json.decodeFromString(QuestionBean.serializer(), it)
            } catch (e: Exception) {
            }
        }

        if (mode == MODE_VIEW) {
            mBinding.toolbar.titleTv.setText(R.string.mine_answer_question_detail)
            mBinding.answerContentEdt.hide()
            mBinding.bottomCl.hide()
            mBinding.answerContentTv.show()
            mBinding.toolbar.rightButtonTxt.hide()
            showAnswer()
            mBinding.inputAnswerNumTv.hide()
            mBinding.answerTimeTv.setTextColor(ContextCompat.getColor(this, R.color.main_txt_tertiary))
        } else {
            mBinding.toolbar.titleTv.setText(R.string.mine_question_answer)
            mBinding.answerContentEdt.show()
            mBinding.bottomCl.show()
            mBinding.answerContentTv.hide()
            mBinding.toolbar.rightButtonTxt.show()
            mBinding.toolbar.rightButtonTxt.setText(R.string.common_abandon_answer)
            mBinding.inputAnswerNumTv.setText("0/$MAX_ANSWER_LENGTH")
            mBinding.answerTimeTv.setTextColor(ContextCompat.getColor(this, R.color.txt_red))
            updateSubmitButton(false)
            // Must follow the decoding above, because startCountdown reads expiredTime from the
            // decoded question.
            startCountdown()
        }

        renderQuestionDetail()
    }

    private fun renderQuestionDetail() {
        question?.let {
            mBinding.questionTv.text = it.question
            mBinding.questionTimeTv.text = DateUtils.format(it.questionTime, "yyyy.MM.dd HH:mm")
            // Clears earlier children so that rendering again does not stack a second detail view.
            mBinding.detailContainer.removeAllViews()

            // Question types not matched here add no detail view, leaving the container empty.
            when (it.questionType) {
                QuestionType.LIU_YAO.type -> {
                    it.detail?.liuyao?.let { symbol ->
                        val view = YaoGuaResultView(this).also(mBinding.detailContainer::addView)
                        view.bindSymbol(symbol)
                    }
                }

                QuestionType.TA_LUO.type -> {
                    val items = it.detail?.tarot?.items
                    if (!items.isNullOrEmpty()) {
                        val view = ConsultTarotView(this).also(mBinding.detailContainer::addView)
                        // The non-null assertions rely on the isNullOrEmpty check on the same
                        // items just above.
                        view.bindCards(it.detail!!.tarot!!.items)
                    }
                }

                QuestionType.SHU_ZI.type -> {
                    it.detail?.shuzi?.let { shuzi ->
                        val view = StarCalculationView(this).also(mBinding.detailContainer::addView)
                        view.bindResult(StarCalculator.calculate(shuzi.num))
                    }
                }
            }
        }
    }

    private fun showAnswer() {
        question?.let {
            // A missing answerTime is formatted as 0L instead of failing.
            mBinding.answerTimeTv.text = DateUtils.format(it.answerTime ?: 0L, "yyyy.MM.dd HH:mm")
            mBinding.answerContentTv.text = it.answer
        }
    }

    /**
     * Cancelling the timer first stops onTick from overwriting the answer time set below, and
     * stops onFinish from hiding it.
     */
    private fun showAnswerSubmitted() {
        countDownTimer?.cancel()
        mBinding.toolbar.rightButtonTxt.hide()
        mBinding.inputAnswerNumTv.hide()
        mBinding.answerContentEdt.hide()
        mBinding.bottomCl.hide()
        mBinding.answerContentTv.show()
        mBinding.answerTimeTv.setTextColor(ContextCompat.getColor(this, R.color.main_txt_tertiary))
        mBinding.answerTimeTv.text = DateUtils.now("yyyy-MM-dd HH:mm")
        mBinding.answerContentTv.text = submittedAnswer.orEmpty()
        // Posts on the shared bus key so any observer of that key elsewhere can refresh after a
        // reply.
        LiveEventBus.get<Boolean>("event_reply_question_success").post(true)
    }

    /**
     * Changes only the background and text colour; the button stays clickable, and onSubmitClicked
     * does the real checks.
     */
    private fun updateSubmitButton(enabled: Boolean) {
        if (!enabled) {
            mBinding.submitBtn.setBackgroundResource(R.drawable.bg_corner_16_card_gray)
            mBinding.submitBtn.setTextColor(ContextCompat.getColor(this, R.color.main_txt_primary))
        } else {
            mBinding.submitBtn.setBackgroundResource(R.drawable.bg_corner_14_red)
            mBinding.submitBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onAbandonClicked(v: View) {
        showConfirmAbandonDialog()
    }

    /**
     * The dialog is built once and reused; its confirm callback reads question when confirmed, not
     * when built.
     */
    private fun showConfirmAbandonDialog() {
        if (abandonDialog == null) {
            abandonDialog = AbandonConfirmDialog(this).apply {
                setOnConfirm {
                    this@MineAnsRecordDetailActivity.launchDialogScope {
                        question?.let { currentQuestion ->
                            viewModel.abandonQuestion(currentQuestion.orderId)
                        }
                    }
                }
            }
        }

        // The isShowing check keeps repeated taps from showing the same dialog twice.
        if (!abandonDialog!!.isShowing) abandonDialog!!.show(this@MineAnsRecordDetailActivity)
    }

    private fun onSubmitClicked(v: View) {
        // Expiry is checked before length, so after time runs out even a long answer gets only the
        // expired message.
        if (answerExpired) {
            ToastUtils.show(this, getString(R.string.mine_answer_question_expired))
            return
        }

        val answer = mBinding.answerContentEdt.text.toString()
        // Needs at least 70 characters: 69 is rejected, 70 is sent; empty text also gets the
        // too-short message.
        if (answer.length < 70) {
            ToastUtils.show(this, getString(R.string.mine_answer_too_short))
            return
        }

        // Stored before the request so that showAnswerSubmitted can show exactly the text that was
        // sent.
        submittedAnswer = answer
        question?.let { currentQuestion ->
            launchDialogScope { viewModel.replyQuestion(currentQuestion.orderId, answer) }
        }
    }

    private fun startCountdown() {
        // expiredTime is in seconds: 90 becomes a 90,000 ms timer with 1,000 ms ticks. A value of
        // zero or below, or a missing question, starts no timer, so answerExpired stays false.
        val expiredTime = question?.expiredTime ?: 0
        if (expiredTime <= 0) return

        countDownTimer = object : CountDownTimer((expiredTime * 1000).toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining millis are cut to whole seconds, so 89,500 ms is shown as 89 seconds.
                val time = CountdownFormatter.format((millisUntilFinished / 1000).toInt())
                mBinding.answerTimeTv.text = getString(R.string.mine_answer_countdown_format, time)
            }

            override fun onFinish() {
                answerExpired = true
                // Only the time label is hidden; the editor stays, but later submits stop at the
                // expired check.
                mBinding.answerTimeTv.hide()
            }
        }.also(CountDownTimer::start)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops timer callbacks from touching the views of a destroyed activity.
        countDownTimer?.cancel()
        abandonDialog = null
    }
}
