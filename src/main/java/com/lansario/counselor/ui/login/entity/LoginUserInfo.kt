/*
 * Holds a user record decoded with kotlinx.serialization from JSON whose snake_case keys map
 * through @SerialName, with string constants for three statuses.
 */
package com.lansario.counselor.ui.login.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LoginUserInfo (
    @SerialName("ask_status")
    var askStatus : String? = null,

    @SerialName("avatar")
    var avatar: String? = null,

    @SerialName("card_image")
    var cardImage: List<String>? = null,

    var id: Int,

    @SerialName("last_login_time")
    var lastLoginTime: Long,

    @SerialName("new_task")
    var newTask : NewerTask? = null,

    @SerialName("nick_name")
    var nickName: String,

    var desc: String?,

    @SerialName("nim_account_id")
    var nimAccountId: String,

    @SerialName("nim_account_status")
    var nimAccountStatus: String,

    @SerialName("nim_account_token")
    var nimAccountToken: String,

    var tags: ArrayList<String>? = null,

    @SerialName("union_key")
    var unionKey: String? = null,

    var skill: SkillUserResponseBean? = null,
    /**
     * 银行账号
     */
    @SerialName("bank_account_info")
    var bankAccountInfo: BankAccountInfo? = null,
) {
    /**
     * These are plain string constants; nothing here checks a decoded value against them.
     */
    companion object {
        /**
         * 接单
         */
        const val STATUS_ACCEPT = "ACCEPT"

        /**
         * 停单
         */
        const val STATUS_STOP = "STOP"

        /**
         * 坐席结束闲时
         */
        const val STATUS_ASKING = "ASKING"
    }
}
