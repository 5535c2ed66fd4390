/*
 * Models four string lists decoded under their own property names as JSON keys, each null when
 * absent.
 */
package com.lansario.counselor.ui.login.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SkillUserResponseBean(
    val rush_answer: List<String>? = null,
    val ask: List<String>? = null,
    val ask_value: List<String>? = null,
    val rush_answer_value: List<String>? = null
)
