/*
 * Shows a hexagram's six lines, one item_consult_yao_gua row each. setYaos replaces the whole list
 * and redraws everything; onBindViewHolder joins each line's text fields and picks the yang or yin
 * drawable.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansario.counselor.R
import com.lansario.counselor.ui.mine.entity.YaoBean

/** The six lines of a hexagram, top line first (the lists arrive bottom line first). */
class YaoAdapter : RecyclerView.Adapter<YaoAdapter.Holder>() {
    private var yaos: List<YaoBean> = emptyList()

    fun setYaos(yaos: List<YaoBean>) {
        // asReversed is a reversed view, not a copy: position 0 becomes the last line given, which
        // is the top one.
        this.yaos = yaos.asReversed()
        notifyDataSetChanged()
    }

    override fun getItemCount() = yaos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_consult_yao_gua, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val yao = yaos[position]
        holder.liuShen.text = yao.liushen.orEmpty()
        // A null fushen leaves the field empty; otherwise its four parts run together without
        // spaces.
        holder.fuShen.text = yao.fushen?.run { "$liuqin$gan$zhi$wuxing" }.orEmpty()
        holder.liuQin.text = "${yao.liuqin} ${yao.gan}${yao.zhi}${yao.wuxing}"
        // Any yinyang other than YAO_YANG draws the yin shape.
        holder.yao.setImageResource(if (yao.yinyang == YaoBean.YAO_YANG) R.drawable.shape_yao_yang else R.drawable.shape_yao_yin)
        // Values other than 1 and 2 set an empty string, so a recycled row does not keep an old
        // label.
        holder.shiYing.text = when (yao.shiying) {
            1 -> holder.itemView.context.getString(R.string.yao_gua_shi)
            2 -> holder.itemView.context.getString(R.string.yao_gua_ying)
            else -> ""
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val liuShen: TextView = view.findViewById(R.id.liu_shen_txt)
        val fuShen: TextView = view.findViewById(R.id.fu_shen_txt)
        val liuQin: TextView = view.findViewById(R.id.liu_qin_txt)
        val yao: ImageView = view.findViewById(R.id.yao_img)
        val shiYing: TextView = view.findViewById(R.id.shi_ying_txt)
    }
}
