/*
 * Holds one consultation record decoded from JSON, mapping snake_case keys onto camelCase
 * properties.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id, price, priceTime, unit, totalSeconds and uid properties have no defaults, so decoding
 * fails when any is absent, while the nullable fields fall back to null, or 0 for judge.
 */
@Serializable
@Keep
data class MineConsultationBean(
    val avatar: String? = null,
    @SerialName("currency_type")
    var currencyType: String? = null,
    val id: Int,
    @SerialName("message_list")
    var messageList: List<Message>? = null,
    val price: Double,
    @SerialName("price_time")
    val priceTime: Long,
    val unit: String,
    @SerialName("start_time")
    var startTime: Long? = null,
    @SerialName("total_seconds")
    val totalSeconds: Long,
    @SerialName("nick_name")
    var nickName: String? = null,
    val uid: Int,
    var judge: Int? = 0,
)
