/*
 * Decodes two lists of key/value pairs, taken from the JSON fields rush_answer and ask.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SkillResponseBean(
    val rush_answer: List<SkillBean>,
    val ask: List<SkillBean>,
)
