/*
 * Deserialized earnings statistics; every field has a default, so absent keys give zero or null
 * instead of failing.
 */
package com.lansario.counselor.ui.main.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A period's earnings: the total, and the chats (count = seconds) and answered questions in it. */
@Keep
@Serializable
data class OrderStatistics(
    val unit: String? = null,
    val money: Double = 0.0,
    @SerialName("contact_stats") val contactStats: Stats? = null,
    @SerialName("question_stats") val questionStats: Stats? = null
) {
    /**
     * One shape for both the chat and the question totals.
     */
    @Keep
    @Serializable
    data class Stats(val count: Long = 0, val unit: String? = null, val money: Double = 0.0)
}
