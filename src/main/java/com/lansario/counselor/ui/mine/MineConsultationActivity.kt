/*
 * Shows the user's consultation totals and links to the full consultation list. initData registers
 * an observer on monthLiveData that writes the money and duration text. It then starts
 * getMineConsultation inside launchDialogScope. The listEntry view opens
 * MineConsultationListActivity.
 */
package com.lansario.counselor.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cn.ralvitor.utils.StatusBarUtils
import cn.dorlalin.baselib.base.BaseActivity
import com.lansario.counselor.R
import app.util.launchDialogScope
import databinding.MineConsultationBinding
import app.util2.DurationFormatter
import app.util2.NumberFormatter
import app.mine.MineConsultationViewModel

// 咨询数据
class MineConsultationActivity : BaseActivity<MineConsultationBinding, MineConsultationViewModel>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MineConsultationBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<MineConsultationViewModel>()

    fun initView() {
        StatusBarUtils.adjustStatusBar(binding.titleBar.statusBar)
        binding.titleBar.apply {
            title.setText(R.string.mine_consultation)
            back.setOnClickListener { finish() }
        }

        binding.listEntry.setOnClickListener {
            startActivity(Intent(this, MineConsultationListActivity::class.java))
        }
    }

    fun initData() {
        viewModel.monthLiveData.observe(this) {
            // Null emissions are skipped, so the previous text stays on screen.
            it?.let {
                // The unit and the formatted price are joined by a space. For example, unit "¥"
                // and a formatted price "12.00" give "¥ 12.00".
                binding.totalMoney.text = "${it.unit} ${NumberFormatter.formatPrice(it.totalMoney)}"
                binding.totalTime.text = DurationFormatter.formatDuration(it.totalTime)
            }
        }
        // The observer is registered before the fetch starts, so the first result reaches the
        // views.
        launchDialogScope {
            viewModel.getMineConsultation()
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // initView runs before initData, so the title and click handlers are set before any data
        // is loaded.
        initView()
        initData()
    }
}
