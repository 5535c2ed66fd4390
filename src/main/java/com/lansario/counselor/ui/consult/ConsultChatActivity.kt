/*
 * Runs a consultation chat screen for one session. It reads the session id and a can-chat flag
 * from the launching intent, loads the session detail through the view model, attaches a chat
 * fragment and fills in the nickname, price and skill labels. When chatting is allowed it starts
 * the countdown at once for a started session, or first accepts the invite and finishes if that
 * fails. The countdown LiveData drives the duration label, a renewal event on the bus restarts it,
 * and onDestroy cancels it.
 */
package com.lansario.counselor.ui.consult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import app.chat.ChatFragment
import app.util2.DeviceAlertManager
import handler.ErrorHandler
import account.LoginSession
import app.os.CountdownFormatter
import app.os.Handlers
import app.util.ToastUtils
import cn.ralvitor.utils.ViewUtils
import app.util.launchAndroidScope
import app.util.launchDialogScope
import cn.ralvitor.utils.StatusBarUtils
import cn.dorlalin.baselib.base.BaseActivity
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.lansario.counselor.R
import com.lansario.counselor.databinding.ConsultChatBinding
import com.lansario.counselor.ui.consult.entity.ApplyInfoBean
import com.lansario.counselor.ui.consult.entity.ConsultSession
import consult.viewmodel.ConsultChatViewModel

class ConsultChatActivity : BaseActivity<ConsultChatBinding, ConsultChatViewModel>() {

    private val mBinding: ConsultChatBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ConsultChatBinding.inflate(layoutInflater)
    }
    override val binding get() = mBinding

    override val viewModel: ConsultChatViewModel by viewModels()

    /**
     * Reuses a fragment already registered under the "ConsultChat" tag, such as one restored after
     * recreation, and creates a new one only when none exists.
     */
    private val mChatFragment by lazy { supportFragmentManager.findFragmentByTag("ConsultChat") as ChatFragment? ?: ChatFragment() }

    private var canChat = false

    private var sessionId: String = ""

    companion object {

        @JvmStatic
        fun start(context: Context, sessionId: String, canChat: Boolean?) {
            val intent = Intent(context, ConsultChatActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("session_id", sessionId)
            intent.putExtra("extra_can_chat", canChat)
            context.startActivity(intent)
        }
    }

    override fun observeLiveBus() {
        super.observeLiveBus()
        // A renewal of this session fetches it again and restarts the countdown from the server's new
        // left_seconds; read-only mode ignores it.
        LiveEventBus.get("event_consult_renew", ApplyInfoBean::class.java).observe(this) {
            // Events for other sessions are skipped; the ids are compared as strings.
            if (!canChat || it.session_id.toString() != sessionId) return@observe
            launchAndroidScope {
                val sessionDetail = viewModel.getSessionDetail(it.session_id.toString())
                startCountdown(sessionDetail.left_seconds)
            }
        }
    }

    /**
     * 启动倒计时
     */
    private fun startCountdown(second: Int) {
        ViewUtils.show(mBinding.chatDurationLayout)
        // Observed once: a renewal only restarts the values.
        if (!viewModel.getCountDown().hasObservers()) viewModel.getCountDown().observe(this) {
            // A value of 0 means time is up, so the toast shows and both the duration bar and the
            // message input bar are hidden.
            if (it != 0) {
                mBinding.durationText.text = CountdownFormatter.format(it)
            } else {
                ToastUtils.show(this, R.string.consult_duration_end)
                ViewUtils.hide(mBinding.chatDurationLayout)
                ViewUtils.hide(mChatFragment.messageBottomLayout)
            }
        }
        viewModel.startCountDown(second)
        // The fragment is added with commit(), which runs asynchronously, so the input bar is
        // shown only after a 500 ms delay.
        Handlers.mainHandler().postDelayed({
            ViewUtils.show(mChatFragment.messageBottomLayout)
            mChatFragment.showHint(getString(R.string.consult_chat_hoat))
        }, 500)
    }

    private fun openChatFragment(nimAccountId: String?, sessionId: String) {
        // When the fragment is already attached, only its session id is updated and its arguments
        // are left unchanged.
        if (supportFragmentManager.findFragmentByTag("ConsultChat") != null) {
            mChatFragment.updateSessionId(sessionId)
            return
        }

        val bundle = Bundle()
        bundle.putSerializable("chat_account_id", nimAccountId)
        bundle.putSerializable("chat_sessionId", sessionId)
        // A message passed by the launching intent goes on to the fragment only when present.
        val message = intent.getSerializableExtra("chat_message") as IMMessage?
        if (message != null) {
            bundle.putSerializable("chat_message", message)
        }
        mChatFragment.arguments = bundle
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_chat, mChatFragment, "ConsultChat")
            .commit()
    }

    private fun bindSessionInfo(session: ConsultSession) {
        mBinding.nickName.text = session.nick_name
        // The unit and price_str are joined directly, so "¥" and "30" become "¥30" in the
        // formatted text.
        val priceInfo = getString(
            R.string.consult_chat_price_info,
            session.unit + session.price_str,
            session.getPriceTime(),
        )
        mBinding.priceText.text = priceInfo

        val userInfo = LoginSession.getUserInfo()
        if (userInfo != null) {
            // The skills are joined with "、", so ["A", "B"] becomes "A、B".
            mBinding.skillText.text = userInfo.skill?.ask_value?.joinToString("、")
            // This layout is visible only when there are skills.
            ViewUtils.setVisible(mBinding.beSkilledLayout, !userInfo.skill?.ask_value.isNullOrEmpty())
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        StatusBarUtils.adjustStatusBar(mBinding.toolbar)
        mBinding.closeButton.setOnClickListener {
            finish()
        }
        // The flag defaults to true when the extra is absent.
        canChat = intent.getBooleanExtra("extra_can_chat", true)
        sessionId = intent.getStringExtra("session_id") ?: ""

        DeviceAlertManager.stopAlert()
        // 接受邀请，请求用时
        launchDialogScope {
            val sessionDetail = viewModel.getSessionDetail(sessionId)
            // The fragment is opened before the countdown starts, because startCountdown reaches
            // into its messageBottomLayout.
            openChatFragment(sessionDetail.nim_account_id, sessionId)
            bindSessionInfo(sessionDetail)
            if (!canChat) {
                Handlers.mainHandler().postDelayed({
                    ViewUtils.hide(mChatFragment.messageBottomLayout)
                }, 500)
            } else {
                if (sessionDetail.isStarted()) {
                    startCountdown(sessionDetail.left_seconds)
                } else {
                    // The countdown uses left_seconds from the detail fetched before acceptance; a
                    // false result closes the screen.
                    val accept = viewModel.acceptInvite(sessionId)
                    if (accept) {
                        startCountdown(sessionDetail.left_seconds)
                    } else {
                        finish()
                    }
                }
            }
        }.catch {
            ErrorHandler.onError(it)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the view model's countdown once the screen is gone.
        viewModel.cancelCountDown()
    }
}
