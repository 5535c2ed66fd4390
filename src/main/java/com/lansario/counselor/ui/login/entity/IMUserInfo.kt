/*
 * Immutable IM user record holding the account, nickname and a nullable avatar URL.
 */
package com.lansario.counselor.ui.login.entity

import androidx.annotation.Keep

@Keep
data class IMUserInfo(
    /*** 用户账号 */
    val account: String,
    /*** 用户昵称 */
    val userName: String,
    /*** 用户头像URL */
    val avatar: String?,
)
