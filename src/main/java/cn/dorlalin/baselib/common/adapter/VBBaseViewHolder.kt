package cn.dorlalin.baselib.common.adapter

import a1.a_2

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * ViewBinding ViewHolder
 */
class VBBaseViewHolder<VB : a_2> protected constructor() : BaseViewHolder(null)
