/*
 * Holds one page of consultation results for kotlinx.serialization, mapping the JSON key has_more
 * onto hasMore.
 */
package com.lansario.counselor.ui.mine.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MineConsultationResponseBean(
	val limit: Int,
	@SerialName("has_more")
	val hasMore: Int,
	val offset: Long,
	val list: List<MineConsultationBean>
)
