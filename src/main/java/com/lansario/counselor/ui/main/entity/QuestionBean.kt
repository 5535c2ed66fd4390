/*
 * Serializable record of one question, its answer and timing, read from snake_case JSON keys.
 * Decoding fails unless order_id, question, question_time and question_type are present, since
 * only those properties lack defaults.
 */
package com.lansario.counselor.ui.main.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent is_new decodes to false, but an explicit null stays null.
 */
@Keep
@Serializable
data class QuestionBean(
    @SerialName("is_new")
    var isNew: Boolean? = false,

    @SerialName("order_id")
    val orderId: Int,

    val question: String,

    @SerialName("question_time")
    val questionTime: Long,

    @SerialName("rush_answer_time")
    var rushAnswerTime: String? = null,

    @SerialName("question_type")
    val questionType: String,

    var answer: String? = null,

    @SerialName("answer_time")
    var answerTime: Long? = 0L,

    @SerialName("master_quest_order_dto")
    var detail: QuestionDetailBean? = null,

    @SerialName("expired_time")
    val expiredTime: Int = 0
)
