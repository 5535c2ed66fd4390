/*
 * Shows a divination result: a date line, an optional mode line, two formatted text rows, and two
 * yao lists, each with a title. bindSymbol is the entry point. It fills the text views, then hands
 * zhugua to showBenGong and biangua to showBanGong. Those two methods set the titles and push the
 * yaos into separate YaoAdapter instances, which initView attaches to the two lists.
 */
package com.lansario.counselor.ui.mine.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.YaoAdapter
import com.lansario.counselor.R
import com.lansario.counselor.ui.mine.entity.YaoGuaGong
import com.lansario.fortune.ui.paipan.entity.YaoGuaSymbol
import databinding.YaoGuaResultBinding
import cn.ralvitor.utils.ViewUtils

@SuppressLint("SetTextI18n")
class YaoGuaResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * One adapter per list, created on first use in initView, so the two lists never share rows.
     */
    private val mBenAdapter by lazy { YaoAdapter() }
    private val mBanAdapter by lazy { YaoAdapter() }

    private var viewContext: Context? = null
    private var binding: YaoGuaResultBinding? = null

    init {

        viewContext = context

        binding = YaoGuaResultBinding.inflate(LayoutInflater.from(context), this, true)

        initView()
    }

    fun initView() {

        // Vertical scrolling is turned off on both lists, so the lists do not scroll their rows
        // themselves.
        binding?.zhuGuaList?.layoutManager = object: LinearLayoutManager(viewContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding?.zhuGuaList?.adapter = mBenAdapter


        binding?.bianGuaList?.layoutManager = object: LinearLayoutManager(viewContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding?.bianGuaList?.adapter = mBanAdapter
    }

    /**
     * A null gong returns early and keeps whatever title and rows were shown before.
     */
    fun showBenGong(gong: YaoGuaGong?) {
        if (gong == null) {
            return
        }

        // The title format is name（gong-tag）, and the -tag part appears only when tag is
        // non-empty; for example, name A, gong B and tag C give A（B-C）, and an empty tag gives
        // A（B）.
        val txt = StringBuilder(gong.name).append("（${gong.gong}")
        if (!gong.tag.isNullOrEmpty()) {
            txt.append("-${gong.tag}")
        }

        txt.append("）")

        binding?.zhuGuaTxt?.text = txt.toString()

        mBenAdapter.setYaos(gong.yaos)

    }

    fun showBanGong(gong: YaoGuaGong?) {
        if (gong == null) {
            return
        }

        val txt = StringBuilder(gong.name).append("（${gong.gong}")
        if (!gong.tag.isNullOrEmpty()) {
            txt.append("-${gong.tag}")
        }

        txt.append("）")

        binding?.bianGuaTxt?.text = txt.toString()

        mBanAdapter.setYaos(gong.yaos)

    }

    fun bindSymbol(symbol: YaoGuaSymbol?){
        if(symbol == null) return
        val b = binding ?: return

        //公历
        b.dateTxt.text = "${symbol.gongli} ${symbol.zhouji} （${symbol.nongli}）"

        // viewContext is assigned in init before anything else runs, so it is non-null here.
        val ctx = viewContext!!
        val itemSizhu = ctx.getString(R.string.yaogua_sizhu, symbol.sizhu, symbol.xunkong)
        val itemXinxi = ctx.getString(R.string.yaogua_xinxi, symbol.yima, symbol.taohua, symbol.lushen, symbol.guiren)

        // 起卦方式
        symbol.paipan?.let { paipan ->
            when(paipan.qigua){
                // Modes 4 and 5 show the input through different string resources, and any other
                // mode hides the line. When paipan is null, the line keeps its previous visibility
                // and text.
                4 -> {
                    val modeText = ctx.getString(R.string.yaogua_number, paipan.input)
                    ViewUtils.show(b.guaModeTxt)
                    b.guaModeTxt.text = modeText
                }
                5 -> {
                    val modeText = ctx.getString(R.string.yaogua_character, paipan.input)
                    ViewUtils.show(b.guaModeTxt)
                    b.guaModeTxt.text = modeText
                }
                else -> {
                    ViewUtils.hide(b.guaModeTxt)
                }
            }
        }

        b.siZhuTxt.text = itemSizhu
        b.xinXiTxt.text = itemXinxi


        //本卦
        showBenGong(symbol.zhugua)

        //变卦
        showBanGong(symbol.biangua)
    }
}
