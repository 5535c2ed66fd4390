/*
 * One decoded page of answered questions with its limit and offset; has_more arrives as an Int,
 * not a Boolean.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import com.lansario.counselor.ui.main.entity.QuestionBean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AnswerRecordResponseBean(
    @SerialName("list")
    val dataList: List<QuestionBean>,

    val limit: Int,

    @SerialName("has_more")
    val hasMore: Int,

    val offset: Long,
)
