/*
 * Models a serialized task-status record, mapping snake_case JSON keys onto properties through
 * SerialName.
 */
package com.lansario.counselor.ui.login.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * allComplete has no default, so decoding fails without all_complete; absent TaskConfig keys
 * decode to null.
 */
@Serializable
@Keep
data class NewerTask(
    @SerialName("accept_ask") var acceptAsk: TaskConfig? = null,
    @SerialName("all_complete") var allComplete: Boolean,
    @SerialName("bank_account_config") var bankAccountConfig: TaskConfig? = null,
    @SerialName("counselor_sign") var counselorSign: TaskConfig? = null,
    @SerialName("desc_config") var descConfig: TaskConfig? = null,
    @SerialName("rule_sign") var ruleSign: TaskConfig? = null,
    @SerialName("skill_config") var skillConfig: TaskConfig? = null
)
