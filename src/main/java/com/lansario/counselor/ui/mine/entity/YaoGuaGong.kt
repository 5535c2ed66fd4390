/*
 * A named gua record with its gong, an optional tag and a list of YaoBean entries.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class YaoGuaGong(
	//地支  本宫世应
	val gong: String,
	//卦名 火天大有
	val name: String,
	val tag: String?,
	val yaos: List<YaoBean>,// 几爻
)
