/*
 * Runs the counselor signing agreement page with the same locked-reading flow as the rules page. A
 * 30-second CountDownTimer keeps agreeLayout unclickable and writes the remaining seconds on
 * agreeButton. onFinish shows the sign label and allows taps. Each tap then toggles agreeChecked,
 * swaps the check icon and recolours the button through updateAgreeState. The timer field is
 * shared by startCountdown and onDestroy, which cancels it and clears it.
 */
package com.lansario.counselor.ui.task

import android.os.Bundle
import android.os.CountDownTimer
import cn.ralvitor.utils.StatusBarUtils
import com.lansario.counselor.R
import com.lansario.counselor.common.AppBaseActivity
import viewmodel.CounselorSigningViewModel
import uistate.CounselorSigningUiState
import databinding.CounselorSigningBinding
import androidx.core.content.ContextCompat

/**
 * 咨询师协议页面
 */
class CounselorSigningActivity :
    AppBaseActivity<CounselorSigningViewModel, CounselorSigningUiState>(), CounselorSigningUiState {
    private val binding by lazy { CounselorSigningBinding.inflate(layoutInflater) }
    private var countDownTimer: CountDownTimer? = null
    private var agreeChecked = false
    private val countdownMillis = 30000L  // 读满时间，单位毫秒

    /**
     * Only sets colours: disabled is grey with dark text and enabled is blue with white text;
     * clickability comes from startCountdown and onFinish.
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
        binding.agreeLayout.isClickable = false
        // The timer object is created on the first call only; a repeat call cancels it above and
        // starts it again from the full 30 seconds.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(countdownMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops the fraction, so adding one rounds up: 12,700 ms
                    // remaining shows 13.
                    val seconds = (millisUntilFinished / 1000) + 1
                    binding.agreeButton.text = getString(R.string.read_countdown, seconds.toString())
                }

                override fun onFinish() {
                    binding.agreeButton.text = getString(R.string.agree_sign)
                    binding.agreeLayout.isClickable = true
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
        // Order matters here: setOnClickListener in initView marks agreeLayout clickable, so the
        // lock in startCountdown has to come after it.
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks before the views go away, and the null lets startCountdown build a fresh
        // timer if it is ever called again.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun getPresenterClass(): Class<CounselorSigningViewModel> = CounselorSigningViewModel::class.java

    override fun getViewClass(): Class<CounselorSigningUiState> = CounselorSigningUiState::class.java
}
