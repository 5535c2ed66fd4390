package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

//周易卦象
@Serializable
@Keep
data class YaoGuaBean(
	val selfGua: ZhouGua?,
	val banGua: ZhouGua?,
)
