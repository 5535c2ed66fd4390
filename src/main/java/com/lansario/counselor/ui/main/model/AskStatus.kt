/*
 * Serializable model holding one ask_status string, kept intact by Keep.
 */
package com.lansario.counselor.ui.main.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AskStatus(
    val ask_status: String
)
