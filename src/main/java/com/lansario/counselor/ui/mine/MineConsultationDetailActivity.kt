/*
 * Shows one consultation order that arrives as a JSON string in the "order" extra. initData2 first
 * runs initView, which fits the title bar under the status bar and wires the back button. It then
 * runs initData, which parses the order and fills in the nickname and price texts.
 */
package com.lansario.counselor.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import cn.ralvitor.utils.StatusBarUtils
import cn.dorlalin.baselib.base.BaseActivity
import com.lansario.counselor.R
import com.lansario.counselor.ui.mine.entity.MineConsultationBean
import databinding.MineConsultationDetailBinding
import app.util2.NumberFormatter
import json.JsonUtils
import app.mine.MineBaseViewModel

class MineConsultationDetailActivity : BaseActivity<MineConsultationDetailBinding, MineBaseViewModel>() {
    /**
     * Inflated once, on first access. The binding getter returns this same instance, so the base
     * class and this activity share one view tree.
     */
    private val viewBinding: MineConsultationDetailBinding by lazy {
        MineConsultationDetailBinding.inflate(layoutInflater)
    }
    override val viewModel: MineBaseViewModel by viewModels()

    override val binding: MineConsultationDetailBinding get() {
        return viewBinding
    }

    @SuppressLint("StringFormatMatches")
    fun initData() {
        val extra = intent.getStringExtra("order")
        if (extra.isNullOrEmpty()) {
            finish()
        }
        val bean = JsonUtils.fromJson(extra, MineConsultationBean::class.java)
        // The texts are filled only when parsing yields a bean, so the views keep their layout
        // values otherwise.
        if (bean != null) {
            viewBinding.nickNameText.text = bean.nickName
            // The string resource gets priceTime divided by 60 as its first argument and the unit
            // joined to the formatted price as its second, so a priceTime of 1800 gives 30.
            viewBinding.priceText.text = getString(R.string.consultation_detail_bottom_text, bean.priceTime / 60, bean.unit + NumberFormatter.formatPrice(bean.price))
        }
    }

    fun initView() {
        StatusBarUtils.adjustStatusBar(viewBinding.titleLayout)
        viewBinding.backButton.setOnClickListener { finish() }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        initView()
        initData()
    }
}
