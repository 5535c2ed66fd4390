/*
 * Serializable yao record in which liushen, fadong and fushen default to null when omitted, and
 * yinyang takes the Int codes named in the companion.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 爻信息类，包含天干地支等信息
 */
@Serializable
@Keep
data class YaoBean(
    val liushen: String? = null,
    val liuqin: String,
    val zhi: String,
    val gan: String,
    val wuxing: String,
    val yinyang: Int,
    val shiying: Int,
    val fadong: Int? = null,
    val fushen: YaoFuShen? = null
) {
    /**
     * The constructor accepts any Int for yinyang; only these two values are named.
     */
    companion object {
        const val YAO_YANG = 1
        const val YAO_YIN = 0
    }
}
