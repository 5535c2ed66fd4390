package com.lansario.counselor.ui.main.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.lansario.fortune.ui.paipan.entity.YaoGuaSymbol

/**
 *    desc   : 结果json格式实体对象
 */
@Keep
@Serializable
data class QuestionDetailBean (
    var liuyao : YaoGuaSymbol ?= null,
    var shuzi : QuestionSzBean ?= null,
    var tarot : QuestionTarotBean ?= null
)
