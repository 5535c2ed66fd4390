/*
 * Defines an immutable record of nine strings and four nullable nested objects, serializable with
 * kotlinx.serialization.
 */
package com.lansario.fortune.ui.paipan.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.lansario.counselor.ui.mine.entity.YaoGuaGong

/**
 * No property has a default value, so with default settings a decoder needs every field present,
 * including the nullable ones, which may be null.
 */
@Serializable
@Keep
data class YaoGuaSymbol(
    val nongli: String,
    val gongli: String,
    val zhouji: String,
    val sizhu: String,
    val xunkong: String,
    val yima: String,
    val taohua: String,
    val lushen: String,
    val guiren: String,
    val zhugua: YaoGuaGong?,
    val biangua: YaoGuaGong?,
    val guaci: YaoGuaCi?,
    val paipan: YaoPaiPan?
)
