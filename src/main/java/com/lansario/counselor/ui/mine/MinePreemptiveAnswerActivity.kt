/*
 * Shows this month's answer totals. initData2 first sets up the title bar and the record entry,
 * then calls observeMonthData. That method subscribes to the view model's month data and only then
 * starts the load through launchDialogScope, so the result fills the money and question views.
 */
package com.lansario.counselor.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.ralvitor.utils.StatusBarUtils
import cn.dorlalin.baselib.base.BaseActivity
import com.lansario.counselor.R
import app.util.launchDialogScope
import databinding.ActivityMinePreemptiveAnswerBinding
import app.util2.NumberFormatter
import app.mine.MinePreAnswerViewModel

/**
 * 抢答首页
 */
class MinePreemptiveAnswerActivity :
    BaseActivity<ActivityMinePreemptiveAnswerBinding, MinePreAnswerViewModel>() {
    /**
     * Lazy so every binding read returns the one inflated binding; inflating per read would
     * write text into views that are never shown.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMinePreemptiveAnswerBinding.inflate(layoutInflater)
    }

    override val binding: ActivityMinePreemptiveAnswerBinding get() {
        return viewBinding
    }

    /**
     * Obtained through viewModels(), so the instance belongs to this activity.
     */
    override val viewModel: MinePreAnswerViewModel by viewModels()

    private fun onBackClicked(view: View?) {
        finish()
    }

    private fun onRecordClicked(view: View?) {
        startActivity(Intent(this, MineAnswerRecordActivity::class.java))
    }

    //订阅本月抢答数据
    fun observeMonthData(){
        viewModel.getAnswerMonthData.observe(this){
            // Null values are skipped, so the earlier text stays shown.
            it?.let {
                // Money text is the unit, one space, then the price formatted by NumberFormatter.
                binding.tvTotalMoney.text = "${it.unit} ${NumberFormatter.formatPrice(it.totalMoney)}"
                binding.tvTotalQuestion.text = it.totalQuestion.toString()
            }
        }
        // Started after the observer is registered, so the loaded result reaches the views.
        launchDialogScope {
            viewModel.getMonthAnswerData()
        }
    }
    fun initView() {
        StatusBarUtils.adjustStatusBar(binding.titleBar.topView)
        binding.titleBar.tvTitle.setText(R.string.mine_preemptive_answer_title)
        binding.titleBar.ivBack.setOnClickListener { onBackClicked(it) }
        // Opens the answer record screen.
        binding.answerRecordView.setOnClickListener {
            onRecordClicked(
                it
            )
        }
    }

    override fun initData2(bundle: Bundle?) {
        initView()
        observeMonthData()
    }
}
