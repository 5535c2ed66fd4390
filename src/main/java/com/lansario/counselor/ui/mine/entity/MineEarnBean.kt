/*
 * Holds one earnings record decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * income amounts, currency labels and pay statuses.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * childList and isExpend have defaults, so the JSON may omit them, and being var they can be
 * changed after decoding.
 */
@Serializable
@Keep
data class MineEarnBean(
    @SerialName("ask_income") val askIncome: Double,
    @SerialName("currency_type") val currencyType: String,
    @SerialName("currency_type_symbol") val currencyTypeSymbol: String,
    val ds: Long,
    @SerialName("out_pay_status") val outPayStatus: String,
    @SerialName("pay_status") val payStatus: String,
    @SerialName("rush_answer_income") val rushAnswerIncome: Double,
    @SerialName("total_income") val totalIncome: Double,
    var childList: List<MineChildEarnBean>? = mutableListOf(),
    var isExpend: Boolean = false
)
