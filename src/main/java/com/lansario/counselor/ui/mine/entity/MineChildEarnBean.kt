/*
 * Holds one earnings record decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * properties.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only im_session_id has a default, so it may be missing; any other absent key makes decoding
 * fail.
 */
@Serializable
@Keep
data class MineChildEarnBean(
    @SerialName("currency_type_symbol")
    val currencyTypeSymbol: String,
    val income: Double,
    @SerialName("order_id")
    val orderId: Long,
    val time: Long,
    @SerialName("trade_currency")
    val tradeCurrency: String,
    val type: String,
    val im_session_id: String? = null //会话id
)
