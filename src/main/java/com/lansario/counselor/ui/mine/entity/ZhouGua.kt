/*
 * A gua record with four required strings, serializable by both kotlinx.serialization and
 * java.io.Serializable.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ZhouGua(
	val guaName: String,
	val code: String,
	val gong: String,
	val yaoBan: String
) : java.io.Serializable
