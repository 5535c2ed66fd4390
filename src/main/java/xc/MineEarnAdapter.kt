/*
 * Binds one month of earnings per row. When the month is expanded, its income records are built as
 * child views inside that row, not as separate list items.
 */
package xc

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.util2.NumberFormatter
import cn.ralvitor.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansario.counselor.R
import com.lansario.counselor.ui.mine.entity.MineEarnBean

/** Month rows; an expanded month lists its records (item_mine_earn_child) in record_container_cl. */
class MineEarnAdapter : BaseQuickAdapter<MineEarnBean, BaseViewHolder>(R.layout.item_mine_earn_list) {
    override fun convert(holder: BaseViewHolder, item: MineEarnBean) {
        val unit = item.currencyTypeSymbol
        with(holder) {
            // ds is split with / 100 and % 100, so it holds the year times 100 plus the month.
            setText(R.id.month_data_tv, context.getString(R.string.mine_earn_month, item.ds / 100, item.ds % 100))
            // Only the exact string PAID counts as settled or paid; null or any other status shows
            // the other label.
            setText(R.id.pay_status_tv, if (item.payStatus == "PAID") R.string.mine_earn_settled else R.string.mine_earn_unsettled)
            setText(R.id.outgo_status_tv, if (item.outPayStatus == "PAID") R.string.mine_earn_paid else R.string.mine_earn_unpaid)
            setText(R.id.total_money_tv, unit + NumberFormatter.formatPrice(item.totalIncome))
            setText(R.id.zx_money_tv, unit + NumberFormatter.formatPrice(item.askIncome))
            setText(R.id.qd_money_tv, unit + NumberFormatter.formatPrice(item.rushAnswerIncome))
            setText(R.id.ivExpand, if (item.isExpend) R.string.mine_expend_close else R.string.mine_expend_open)
            setGone(R.id.record_container_cl, !item.isExpend)
        }
        val container = holder.getView<ViewGroup>(R.id.record_container_cl)
        // Rows are recycled, so the child views from the month this holder showed before must go
        // before any are added.
        container.removeAllViews()
        if (!item.isExpend) return
        // A null childList adds no rows and leaves the expanded area empty.
        item.childList?.forEach {
            val row = LayoutInflater.from(context).inflate(R.layout.item_mine_earn_child, container, false)
            row.findViewById<TextView>(R.id.type_tv).setText(if (it.type == "ask") R.string.mine_earn_ask else R.string.mine_earn_rush)
            row.findViewById<TextView>(R.id.time_tv).text = DateUtils.format(it.time, "yyyy.MM.dd HH:mm")
            row.findViewById<TextView>(R.id.order_num_tv).text = context.getString(R.string.mine_earn_order_num, it.orderId)
            // Each record uses its own currency symbol, not the month's, and always shows a
            // leading plus.
            row.findViewById<TextView>(R.id.num_tv).text = "+" + it.currencyTypeSymbol + NumberFormatter.formatPrice(it.income)
            container.addView(row)
        }
    }
}
