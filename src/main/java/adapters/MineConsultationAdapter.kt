/*
 * Binds one past consultation to an item_mine_consulation_list row: the avatar through Glide with
 * a placeholder while it loads, then the nickname, start time, price and total duration.
 */
package adapters

import app.util2.DurationFormatter
import app.util2.NumberFormatter
import cn.ralvitor.utils.DateUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansario.counselor.R
import com.lansario.counselor.ui.mine.entity.MineConsultationBean

class MineConsultationAdapter : BaseQuickAdapter<MineConsultationBean, BaseViewHolder>(R.layout.item_mine_consulation_list) {
    override fun convert(holder: BaseViewHolder, item: MineConsultationBean) {
        Glide.with(holder.itemView).load(item.avatar).placeholder(R.drawable.shape_avatar_placeholder).into(holder.getView(R.id.avatar_img))
        // A null nickname or start time gives empty text; priceTime / 60 is integer division, so
        // 600 gives 10 and 90 gives 1; the unit is put directly before the formatted price.
        holder.setText(R.id.user_name_tv, item.nickName ?: "")
            .setText(R.id.time_tv, item.startTime?.let { DateUtils.format(it, "yyyy.MM.dd HH:mm") } ?: "")
            .setText(R.id.price_tv, context.getString(R.string.consultation_detail_bottom_text, item.priceTime / 60, item.unit + NumberFormatter.formatPrice(item.price)))
            .setText(R.id.duration_desc_tv, context.getString(R.string.mine_consultation_duration, DurationFormatter.formatDuration(item.totalSeconds)))
    }
}
