package cn.dorlalin.baselib.common.adapter

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * ViewBinding ViewHolder
 */
class VBBaseViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
