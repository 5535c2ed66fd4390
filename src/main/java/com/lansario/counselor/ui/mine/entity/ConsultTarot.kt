package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 塔罗详情里的塔罗项
 */

@Serializable
@Keep
data class ConsultTarot(
    val card_key: String,
    val card_name: String,
    val upright: Int,
    val image_url: String?,
    val interpret: TarotInterpret? = null,
)
