/*
 * Holds one serializable key/value pair, kept by @Keep through code shrinking.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SkillBean(
    val key: String,
    val value: String
)
