package com.lansario.counselor.ui.main.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.lansario.counselor.ui.mine.entity.ConsultTarot

/**
 *    desc   : 结果json格式实体对象
 */

@Keep
@Serializable
data class QuestionTarotBean (
    var items : MutableList<ConsultTarot> ?= null
)
