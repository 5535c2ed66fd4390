/*
 * Serializable record of text fields, where zhanexplain may be omitted from input and defaults to
 * null.
 */
package com.lansario.fortune.ui.paipan.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class and its fields.
 */
@Keep
@Serializable
data class YaoGuaCi(
    val gua: String,
    val guaci: String,
    val xiangyue: String,
    val zhantype: String,
    val zhanexplain: String? = null,
    val jixiong: String?,
)
