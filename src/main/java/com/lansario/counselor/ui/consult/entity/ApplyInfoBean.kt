/*
 * Immutable serializable record holding a session id, nick name, account id and avatar.
 */
package com.lansario.counselor.ui.consult.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ApplyInfoBean(
    val session_id: Int,
    val nick_name: String,
    val nim_account_id: String,
    val avatar: String
)
