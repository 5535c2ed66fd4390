/*
 * Custom FrameLayout that shows one consult session's nickname, price, avatar and a per-second
 * countdown of its remaining seconds. setChatProcessData fills the views, then starts the
 * countdown. Any earlier countdown is cancelled first, so one timer at most writes the text. When
 * the count reaches zero, the view is handed to ChatTimer.onFinish. The job runs in its own
 * MainScope rather than one tied to the view, so cancelCountDown is the only way to stop it early.
 */
package com.lansario.counselor.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lansario.counselor.R
import com.lansario.counselor.databinding.ViewConsultChatingBinding
import com.lansario.counselor.ui.consult.ConsultChatActivity
import com.lansario.counselor.ui.consult.entity.ConsultSession
import ext.ChatTimer
import com.lansario.counselor.ui.mine.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.os.CountdownFormatter

class ConsultChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout as this view's child.
     */
    private val binding = ViewConsultChatingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 开始计时
     */
    private var countDownJob: Job? = null
    fun cancelCountDown() {
        countDownJob?.cancel()
    }

    private fun startCountDown(seconds: Int) {
        // Without this, repeated setChatProcessData calls would leave several timers updating
        // countDownText.
        cancelCountDown()
        // Emits seconds down to 0 once a second, e.g. 3 gives 3,2,1,0; negative emits nothing.
        // Only this loop runs on Default; onEach runs on the main thread.
        countDownJob = flow {
            var remainingSeconds = seconds
            while (remainingSeconds >= 0) {
                emit(remainingSeconds--)
                delay(1000L)
            }
        }.flowOn(Dispatchers.Default).onEach {
            // Zero never updates the text, so the last formatted value (1) stays unless onFinish
            // changes it.
            if (it == 0) {
                ChatTimer.onFinish(this@ConsultChatView)
            } else {
                binding.countDownText.text = CountdownFormatter.format(it)
            }
        }.launchIn(MainScope())
    }

    fun setChatProcessData(bean: ConsultSession) {
        // The first argument joins unit and price_str, e.g. a unit and "5" become the unit
        // followed by "5".
        val chatPrice = context.getString(
            R.string.consult_chat_price_str,
            "${bean.unit}${bean.price_str}",
            bean.getPriceTime()
        )
        binding.nickName.text = bean.nick_name
        binding.priceText.text = chatPrice
        ImageLoader.load(binding.avatarImg, context, bean.avatar)
        // Setting the text here covers a left_seconds of 0, whose only emission goes to onFinish
        // instead of the text.
        binding.countDownText.text = CountdownFormatter.format(bean.left_seconds)
        startCountDown(bean.left_seconds)
        // Each call replaces the listener, so a tap opens the latest session's id.
        setOnClickListener {
            ConsultChatActivity.start(context, bean.id.toString(), true)
        }
    }
}
