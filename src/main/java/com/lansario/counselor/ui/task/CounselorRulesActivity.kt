/*
 * Shows the counselor agreement text and keeps the agree control locked through a 30-second
 * reading countdown. onCreate inflates the binding, wires the title bar and the agree toggle in
 * initView, then starts the timer through initData. While the timer runs, the agree layout cannot
 * be clicked and the button shows the seconds left. onFinish puts in the agree label and unlocks
 * the layout. After that, each tap flips agreeChecked, the check icon and the button colours
 * together.
 */
package com.lansario.counselor.ui.task

import android.os.Bundle
import android.os.CountDownTimer
import cn.ralvitor.utils.StatusBarUtils
import com.lansario.counselor.R
import com.lansario.counselor.common.AppBaseActivity
import viewmodel.CounselorRulesViewModel
import uistate.CounselorRulesUiState
import databinding.CounselorRulesBinding
import androidx.core.content.ContextCompat

/**
 * 咨询师协议阅读页面
 */
class CounselorRulesActivity :
    AppBaseActivity<CounselorRulesViewModel, CounselorRulesUiState>(), CounselorRulesUiState {
    private val binding by lazy { CounselorRulesBinding.inflate(layoutInflater) }
    private var countDownTimer: CountDownTimer? = null
    private var agreeChecked = false
    private val countdownMillis = 30000L  // 读满时间，单位毫秒

    /**
     * False gives a grey background with dark text and true gives a blue background with white
     * text; only the look changes, and whether the layout can be clicked is set elsewhere.
     */
    fun updateAgreeState(enable: Boolean) {
        if (!enable) {
            binding.agreeButton.setBackgroundResource(R.drawable.bg_ff999999_1000_corners)
            binding.agreeButton.setTextColor(ContextCompat.getColor(this, R.color.ff666666))
        } else {
            binding.agreeButton.setBackgroundResource(R.drawable.shape_ff0982ff_corners)
            binding.agreeButton.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    fun startCountdown() {
        countDownTimer?.cancel()
        updateAgreeState(false)
        binding.agreeLayout.isClickable=false
        // The timer is built once and then reused, so a later call restarts the same 30-second run
        // after the cancel above.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(countdownMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds up to whole seconds for display: 29,400 ms left gives 29 + 1 = 30,
                    // and 500 ms gives 1.
                    val seconds = (millisUntilFinished / 1000) + 1
                    binding.agreeButton.text =getString(R.string.read_countdown, seconds.toString())
                }

                override fun onFinish() {
                    binding.agreeButton.text = getString(R.string.agree_sign)
                    binding.agreeLayout.isClickable=true
                }
            }
        }
        countDownTimer?.start()
    }

    // 初始化数据
    fun initData() {
        startCountdown()
    }

    // 初始化控件
    fun initView() {
        StatusBarUtils.adjustStatusBar(binding.titleBar.statusBarView)
        binding.titleBar.titleText.setText(R.string.join_the_settled)
        binding.titleBar.backButton.setOnClickListener {
            finishActivity()
        }
        binding.agreeLayout.setOnClickListener {
            agreeChecked = !agreeChecked
            if (agreeChecked) {
                binding.checkIcon.setBackgroundResource(R.drawable.img_checked)
            } else {
                binding.checkIcon.setBackgroundResource(R.drawable.img_uncheck)
            }
            updateAgreeState(agreeChecked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initView must run before initData, because setOnClickListener makes agreeLayout
        // clickable again and startCountdown then switches that off for the countdown.
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling and clearing here keeps further ticks from writing to the binding once the
        // activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun getPresenterClass(): Class<CounselorRulesViewModel> = CounselorRulesViewModel::class.java

    override fun getViewClass(): Class<CounselorRulesUiState> = CounselorRulesUiState::class.java
}
