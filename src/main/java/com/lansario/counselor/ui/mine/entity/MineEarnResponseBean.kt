/*
 * Decodes one page of earnings records with its limit, offset and an Int has_more flag.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key present.
 */
@Serializable
@Keep
data class MineEarnResponseBean(
    @SerialName("list") val dataList: MutableList<MineEarnBean>,
    val limit: Int,
    @SerialName("has_more") val hasMore: Int,
    val offset: Long,
)
