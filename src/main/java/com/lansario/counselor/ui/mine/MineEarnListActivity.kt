/*
 * Shows a pull-to-refresh, load-more list of earnings below a header view, where tapping a row's
 * expand icon shows its month entries, fetched on first expand. initData2 runs initView, which
 * attaches the adapter, header and refresh callbacks, then initData, which observes the view
 * model's earnList and monthChildEarns and requests the first page. The view model's refreshing
 * flag decides whether a page replaces or extends the list, and hasMore toggles the no-more-data
 * state. Each item's isExpend field holds its expanded state.
 */
package com.lansario.counselor.ui.mine

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.MineEarnListViewModel
import cn.ralvitor.utils.StatusBarUtils
import cn.dorlalin.baselib.base.BaseActivity
import com.lansario.counselor.R
import com.lansario.counselor.ui.mine.view.MineEarnHeaderView
import app.util.launchDialogScope
import hc.ActivityMineEarnListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import xc.MineEarnAdapter

class MineEarnListActivity :
    BaseActivity<ActivityMineEarnListBinding, MineEarnListViewModel>() {

    override val viewModel: MineEarnListViewModel by viewModels()

    private var headerView: MineEarnHeaderView? = null

    private val adapter: MineEarnAdapter by lazy {
        MineEarnAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ivExpand && position < data.size) {
                    val data = data[position]
                    // 获取展开状态
                    if (!data.isExpend) {
                        // With no children loaded, the row is not flagged yet; the monthChildEarns
                        // observer flags it once data arrives. For example, tapping row 3 calls
                        // getMineEarnMonth(ds, 3), and a reply of (3, list) marks item 3 and
                        // refreshes row 4.
                        if (data.childList.isNullOrEmpty()) {
                            this@MineEarnListActivity.launchDialogScope {
                                viewModel.getMineEarnMonth(data.ds, position)
                            }
                        } else {
                            // 更新状态
                            data.isExpend = true
                            // 下一级刷新
                            adapter.notifyItemChanged(position + 1)
                        }
                    } else {
                        //恢复状态
                        data.isExpend = false
                        // 下一级刷新
                        adapter.notifyItemChanged(position + 1)
                    }
                }
            }
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    // 只加载布局，不在这里设置 contentView
    override val binding: ActivityMineEarnListBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMineEarnListBinding.inflate(layoutInflater)
    }

    fun initData() {
        viewModel.earnList.observe(this) {
            // A refresh replaces the list with setList and ends the refresh animation, while a
            // load-more appends with addData and ends the load-more animation.
            if (viewModel.refreshing) {
                adapter.setList(it)
                binding.refreshLayout.finishRefresh()
            } else {
                adapter.addData(it)
                binding.refreshLayout.finishLoadMore()
            }
            // 设置显示标记
            binding.refreshLayout.setNoMoreData(!viewModel.hasMore)
        }
        viewModel.monthChildEarns.observe(this) {
            // The reply may refer to a row that a later refresh removed, so out-of-range indexes
            // are dropped.
            if (it.first < adapter.data.size) {
                val data = adapter.data[it.first]
                // 更新状态
                data.isExpend = true
                data.childList = it.second
                // 下一级刷新
                adapter.notifyItemChanged(it.first + 1)
            }
        }
        launchDialogScope {
            viewModel.getMineEarnList(true)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getMineEarnList(true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.getMineEarnList(false)
    }

    fun initView() {
        StatusBarUtils.adjustStatusBar(binding.titleBar.statusBarView)
        binding.titleBar.tvTitle.setText(R.string.mine_earn_details)
        // back点击事件
        binding.titleBar.btnBack.setOnClickListener(this::onBackClick)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MineEarnListActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@MineEarnListActivity.adapter
        }
        // 设置头部
        setupHeader()
        // 刷新加载
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore)
        // The ivExpand click listener fires only for view ids registered here.
        adapter.addChildClickViewIds(R.id.ivExpand)
    }

    fun setupHeader() {
        // 添加头部View
        adapter.removeAllHeaderView()
        // One header instance is reused, and removing all headers first keeps repeated calls from
        // stacking duplicates.
        if (headerView == null) {
            headerView = MineEarnHeaderView(this)
        }
        adapter.addHeaderView(headerView!!)
    }

    /**
     * The view is set up first, so the adapter and refresh listeners exist before the first page
     * is requested.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        initView()
        initData()
    }

}
