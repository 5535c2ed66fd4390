/*
 * Monthly answer totals decoded from JSON; the currency symbol is read from currency_type_symbol
 * into unit.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AnswerMonthDataBean(
    @SerialName("total_money")
    val totalMoney: Double,

    @SerialName("total_question")
    val totalQuestion: Int,

    @SerialName("currency_type_symbol")
    val unit: String,
)
