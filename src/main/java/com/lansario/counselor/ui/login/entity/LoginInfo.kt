/*
 * Login result decoded with kotlinx.serialization; only uid must be present in the input, and
 * every other field falls back to its default.
 */
package com.lansario.counselor.ui.login.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LoginInfo(
    val access_token : String? = "",
    val new_user : Boolean = false,
    val open_uid : String? = "",
    val uid : Long,
    var username: String? = null,
)
