/*
 * Shows a paged list of the user's answer records and opens a detail viewer when a row is tapped.
 * Pull-to-refresh calls loadAnsRecordList(true) and load-more calls loadAnsRecordList(false). The
 * activity observes the LiveData from getAnswerRecordLiveData and replaces or appends rows
 * depending on viewModel.isRefreshing at the moment each result arrives. It then ends the matching
 * refresh or load-more animation and sets load-more from hasMore. initData2 runs initView and then
 * initData.
 */
package com.lansario.counselor.ui.mine

import adapter.AnswerRecordAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralvitor.utils.StatusBarUtils
import cn.dorlalin.baselib.base.BaseActivity
import com.lansario.counselor.R
import app.util.launchDialogScope
import databinding.MineAnswerRecordBinding
import app.mine.MineAnsRecordViewModel

// 回答记录
class MineAnswerRecordActivity : BaseActivity<MineAnswerRecordBinding, MineAnsRecordViewModel>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MineAnswerRecordBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<MineAnsRecordViewModel>()

    private val adapter by lazy {
        AnswerRecordAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (position < data.size) {
                    val questionBean = data[position]
                    MineAnsRecordDetailActivity.startAnswerViewer(this@MineAnswerRecordActivity, questionBean)
                }
            }
        }
    }

    fun initView() {
        StatusBarUtils.adjustStatusBar(binding.titleBar.statusBar)
        binding.titleBar.apply {
            title.setText(R.string.mine_item_answer_record)
            back.setOnClickListener { finish() }
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadAnsRecordList(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadAnsRecordList(false)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    fun initData() {
        viewModel.getAnswerRecordLiveData().observe(this) {
            // The branch depends on the view model's flag, not on which gesture fired.
            if (viewModel.isRefreshing) {
                adapter.setList(it.dataList)
                binding.refreshLayout.finishRefresh()
            } else {
                adapter.addData(it.dataList)
                binding.refreshLayout.finishLoadMore()
            }
            // Load-more stays enabled only while hasMore is true, so it stops after the last page.
            binding.refreshLayout.setEnableLoadMore(viewModel.hasMore)
        }
        // The first load passes true, so its result replaces the list and closes the refresh
        // state.
        launchDialogScope {
            viewModel.loadAnsRecordList(true)
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // initView runs first so the listeners and adapter are attached before the first load is
        // started.
        initView()
        initData()
    }
}
