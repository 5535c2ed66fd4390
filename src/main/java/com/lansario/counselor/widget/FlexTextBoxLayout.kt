/*
 * Lays out selectable text items and tracks which ones are picked. The constructor inflates
 * FlexTextBoxBinding into this FrameLayout and reads the tb_ XML attributes into the style fields.
 * setItems builds one TextView per string into the binding's container and records the
 * pre-selected positions in selectList. A tap goes to handleItemClick, which toggles that position
 * subject to editable and maxSelect, tells the listener and restyles that one view. selectList
 * holds positions, not strings, so it matches only the list from the last setItems call.
 */
package com.lansario.counselor.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.ralvitor.utils.DimensionUtils
import com.lansario.counselor.R
import logging.Logger
import app.util.ToastUtils
import databinding.FlexTextBoxBinding

class FlexTextBoxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Reports only changes made by a tap; setItems changes the selection without calling it. A
     * later setter call replaces the earlier listener.
     */
    interface OnItemClickListener {
        fun onItemSelectChanged(position: Int, selected: Boolean)
    }

    /** 外部点击监听 */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /** 最大可选数 */
    private var maxSelect: Int = 0

    /**
     * Zero or less means no limit. Lowering the limit keeps picks already made, since
     * handleItemClick checks the limit only for new picks.
     */
    fun setMaxSelect(maxSelect: Int) {
        this.maxSelect = maxSelect
    }

    // Textview的默认样式
    private var textSize = 15
    private var unselectedTextColor = Color.WHITE
    private var selectedTextColor = Color.WHITE
    /**
     * A resource id of 0 means no background: both styling paths call setBackgroundResource only
     * for ids above zero.
     */
    private var unselectedBackgroundRes = 0
    private var selectedBackgroundRes = 0
    private var paddingLeft = 0
    private var paddingRight = 0
    private var paddingTop = 0
    private var paddingBottom = 0

    /** 已选中Item的索引集合 */
    val selectList = mutableListOf<Int>()

    /** 是否允许编辑 */
    fun setIsEdit(isEdit: Boolean) {
        // Only gates taps in handleItemClick; current styles stay as they are.
        editable = isEdit
    }

    private var editable = true

    /** 保存TextView引用，便于动态更新样式 */
    private val itemViews = mutableListOf<TextView>()

    private lateinit var context: Context

    // 通过 ViewBinding 绑定布局
    private var binding: FlexTextBoxBinding? = null

    /**
     * This block must stay below the field declarations, because Kotlin runs initializers in
     * source order and any field declared later would overwrite what readAttributes writes.
     */
    init {
        this.context = context
        binding = FlexTextBoxBinding.inflate(LayoutInflater.from(context), this, true)
        initialize()
        readAttributes(attrs)
    }

    private fun createItemView(itemStr: String, index: Int, selected: Boolean): TextView {
        val textView = TextView(context)
        textView.text = itemStr
        textView.setTextSize(textSize.toFloat())
        if (!selected) {
            textView.setTextColor(unselectedTextColor)
            if (unselectedBackgroundRes > 0) textView.setBackgroundResource(unselectedBackgroundRes)
        } else {
            textView.setTextColor(selectedTextColor)
            if (selectedBackgroundRes > 0) textView.setBackgroundResource(selectedBackgroundRes)
        }
        // The closure keeps this item's position, which handleItemClick uses both as the stored
        // selectList value and as the itemViews index.
        textView.setOnClickListener { v -> handleItemClick(index, v) }
        textView.gravity = Gravity.CENTER
        textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        return textView
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlexTextBoxLayout)
        if (a.hasValue(R.styleable.FlexTextBoxLayout_tb_unselected_text_color)) {
            unselectedTextColor = a.getColor(R.styleable.FlexTextBoxLayout_tb_unselected_text_color, 0)
        }
        if (a.hasValue(R.styleable.FlexTextBoxLayout_tb_text_size)) {
            // The attribute comes in as a pixel dimension and goes through DimensionUtils.pxToSp,
            // because createItemView passes textSize to setTextSize, whose default unit is sp.
            textSize = DimensionUtils.pxToSp(a.getDimension(R.styleable.FlexTextBoxLayout_tb_text_size, textSize.toFloat()))
        }
        if (a.hasValue(R.styleable.FlexTextBoxLayout_tb_selected_text_color)) {
            selectedTextColor = a.getColor(R.styleable.FlexTextBoxLayout_tb_selected_text_color, 0)
        }
        if (a.hasValue(R.styleable.FlexTextBoxLayout_tb_unselected_background)) {
            unselectedBackgroundRes = a.getResourceId(R.styleable.FlexTextBoxLayout_tb_unselected_background, 0)
        }
        if (a.hasValue(R.styleable.FlexTextBoxLayout_tb_selected_background)) {
            selectedBackgroundRes = a.getResourceId(R.styleable.FlexTextBoxLayout_tb_selected_background, 0)
        }
        paddingTop = a.getDimension(R.styleable.FlexTextBoxLayout_tb_padding_top, 0f).toInt()
        paddingBottom = a.getDimension(R.styleable.FlexTextBoxLayout_tb_padding_bottom, 0f).toInt()
        paddingLeft = a.getDimension(R.styleable.FlexTextBoxLayout_tb_padding_left, 0f).toInt()
        paddingRight = a.getDimension(R.styleable.FlexTextBoxLayout_tb_padding_right, 0f).toInt()
        a.recycle()
    }

    private fun initialize() {
    }

    /**
     * 设置所有可选项及默认选中项
     * @param allItems 所有可选项（List<String>）
     * @param selectedItems 默认选中项（List<String>）
     */
    fun setItems(allItems: List<String>, selectedItems: List<String>) {
        // Clearing the container and both lists first keeps itemViews[i] lined up with allItems[i]
        // for later restyling.
        binding?.container?.removeAllViews()
        selectList.clear()
        itemViews.clear()
        for ((index, item) in allItems.withIndex()) {
            // Matching is by string equality, so every copy of a selected string is marked and
            // names missing from allItems are ignored: allItems [A, B, A] with selectedItems [A]
            // gives selectList [0, 2].
            val selected = selectedItems.contains(item)
            if (selected) selectList.add(index)
            val textView = createItemView(item, index, selected)
            itemViews.add(textView)
            binding?.container?.addView(textView)
        }
    }

    /**
     * 根据选中状态刷新指定Item的样式
     * @param index Item索引
     * @param selected 是否选中
     */
    private fun updateItemStyle(index: Int, selected: Boolean) {
        try {
            // Skips an index outside the current views; any failure is logged instead of thrown.
            if (index < itemViews.size) {
                val textView = itemViews[index]
                if (!selected) {
                    textView.setTextColor(unselectedTextColor)
                    if (unselectedBackgroundRes > 0) textView.setBackgroundResource(unselectedBackgroundRes)
                } else {
                    textView.setTextColor(selectedTextColor)
                    if (selectedBackgroundRes > 0) textView.setBackgroundResource(selectedBackgroundRes)
                }
            }
        } catch (e: Exception) {
            Logger.log(e.message)
        }
    }

    /**
     * 处理Item点击事件，控制最大选中数和样式刷新
     * @param index Item索引
     * @param v 被点击的View
     */
    private fun handleItemClick(index: Int, v: View) {
        if (!editable) return
        if (selectList.contains(index)) {
            // On a MutableList<Int>, Kotlin's remove deletes the entry equal to index, not the
            // element at that position.
            selectList.remove(index)
            onItemClickListener?.onItemSelectChanged(index, false)
            updateItemStyle(index, false)
        } else {
            // Removing a pick ignores the limit, but a new pick is refused once the limit is
            // reached, with a ToastUtils message only when the limit is 2. With maxSelect 3 and
            // selectList [0, 2, 5], a tap on 4 is refused and a tap on 2 still removes it.
            if (maxSelect > 0 && selectList.size >= maxSelect) {
                if (maxSelect == 2) {
                    ToastUtils.show(context,context.getString(R.string.select_number_text))
                }
                return
            }
            selectList.add(index)
            onItemClickListener?.onItemSelectChanged(index, true)
            updateItemStyle(index, true)
        }
    }
}
