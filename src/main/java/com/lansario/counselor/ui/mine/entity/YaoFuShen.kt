package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 爻的伏神信息
 */
@Serializable
@Keep
data class YaoFuShen(
    val liuqin: String,
    val gan: String,
    val zhi: String,
    val wuxing: String
)
