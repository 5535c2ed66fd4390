/*
 * Serializable task state with audit and completion flags and a completion time; all three keys
 * are required because none has a default.
 */
package com.lansario.counselor.ui.login.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TaskConfig(var audit: Boolean, var complete: Boolean, @SerialName("complete_time") var completeTime: Long)
