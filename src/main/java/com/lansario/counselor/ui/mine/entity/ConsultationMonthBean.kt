/*
 * Holds one month's consultation totals decoded with kotlinx.serialization; SerialName maps the
 * JSON keys, so currency_type_symbol fills unit.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ConsultationMonthBean(
    @SerialName("total_money")
    val totalMoney: Double,
    /**这个月一共接单数*/
    @SerialName("total_time")
    var totalTime: Long,
    @SerialName("currency_type_symbol")
    val unit: String
)
