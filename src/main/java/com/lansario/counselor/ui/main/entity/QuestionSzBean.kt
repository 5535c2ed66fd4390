package com.lansario.counselor.ui.main.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 *    desc   : 结果json格式实体对象
 */

@Keep
@Serializable
data class QuestionSzBean (
    var num : String
)
