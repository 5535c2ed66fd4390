/*
 * Shows the user's consultations as a paged list with pull-to-refresh and load-more. The view
 * model's consultationList drives the adapter. Its refreshing flag decides whether a response
 * replaces the list or is appended to it, and hasMore decides whether load-more stays open. A
 * refresh requests with true and a load-more with false. The first load runs inside
 * launchDialogScope. Tapping an item opens ConsultChatActivity with that item's id.
 */
package com.lansario.counselor.ui.mine

import adapters.MineConsultationAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.ralvitor.utils.StatusBarUtils
import cn.dorlalin.baselib.base.BaseActivity
import com.lansario.counselor.R
import com.lansario.counselor.ui.consult.ConsultChatActivity
import app.util.launchDialogScope
import databinding.MineConsultationListBinding
import app.mine.MineConsultationListViewModel

class MineConsultationListActivity : BaseActivity<MineConsultationListBinding, MineConsultationListViewModel>() {
    private val viewBinding: MineConsultationListBinding by lazy {
        MineConsultationListBinding.inflate(layoutInflater)
    }
    private val listViewModel: MineConsultationListViewModel by viewModels()
    /**
     * Built on first access, which happens at setAdapter in initView, so the click listener is
     * attached exactly once.
     */
    private val adapter: MineConsultationAdapter by lazy {
        val adapter = MineConsultationAdapter()
        // Clicks at positions past the adapter's item list are ignored, so only an existing
        // element opens.
        adapter.setOnItemClickListener { _, _, position ->
            if (position < adapter.data.size) {
                val bean = adapter.data[position]
                ConsultChatActivity.start(this@MineConsultationListActivity, bean.id.toString(), false)
            }
        }
        adapter
    }

    override val binding: MineConsultationListBinding get() {
        return viewBinding
    }

    /**
     * The base class gets the same instance as listViewModel, so both see one paging state.
     */
    override val viewModel: MineConsultationListViewModel get() {
        return listViewModel
    }

    fun initData() {
        // The observer is tied to this activity's lifecycle. It reads refreshing and hasMore when
        // each response is delivered, so it uses whatever values the view model holds at that
        // moment.
        listViewModel.consultationList.observe(this) { response ->
            if (listViewModel.refreshing) {
                adapter.setList(response.list)
                viewBinding.refreshLayout.finishRefresh()
            } else {
                adapter.addData(response.list)
                viewBinding.refreshLayout.finishLoadMore()
            }
            // setNoMoreData receives the negation of hasMore.
            viewBinding.refreshLayout.setNoMoreData(!listViewModel.hasMore)
        }
        // Only the first page goes through launchDialogScope. Later refresh and load-more calls
        // are made straight from the listeners.
        launchDialogScope {
            listViewModel.getMineConsultationList(true)
        }
    }

    fun initView() {
        StatusBarUtils.adjustStatusBar(viewBinding.titleBar.titleLayout)
        viewBinding.titleBar.titleText.setText(R.string.mine_consultation_list)
        viewBinding.titleBar.backButton.setOnClickListener { finish() }
        viewBinding.refreshLayout.setOnRefreshListener { listViewModel.getMineConsultationList(true) }
        viewBinding.refreshLayout.setOnLoadMoreListener { listViewModel.getMineConsultationList(false) }
        viewBinding.recyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        viewBinding.recyclerView.setAdapter(adapter)
    }

    /**
     * initView runs first, so the adapter is attached before the observer can deliver a list.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        initView()
        initData()
    }
}
