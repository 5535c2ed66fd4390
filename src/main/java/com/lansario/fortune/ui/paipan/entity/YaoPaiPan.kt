package com.lansario.fortune.ui.paipan.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 用于装载每次摇卦产生的值
 *
 */
@Keep
@Serializable
data class YaoPaiPan(
    val type: Int,
    val typename: String,
    val question: String? = null,
    val time: String,
    val qigua: Int,
    val qiguaname: String,
    val input: String? = null,
    val gua: String,
    val guacode: String? = null,
)
