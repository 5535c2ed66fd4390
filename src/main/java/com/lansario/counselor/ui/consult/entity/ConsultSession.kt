/*
 * Holds one consult session record that kotlinx.serialization can decode, with helpers that derive
 * a price-time label and test the status string.
 */
package com.lansario.counselor.ui.consult.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ConsultSession(
    val counselor_id: Int,
    val counselor_invite_status: String? = null,
    val counselor_nim_account_id: String,
    val counselor_nick_name: String? = null,
    val counselor_avatar: String? = null,
    val id: Int,
    val invite_status: String? = null,
    val left_seconds: Int,
    val nim_account_id: String,
    val server_time: Long,
    val start_time: Long? = null,
    val status: String,
    val total_seconds: Int,
    val nick_name:String? = null,
    val avatar:String? = null,
    val uid:Int,
    val price_str:String? = null,
    val price_time:Int? = null,
    val unit:String? = null
) {
    /**
     * Integer-divides price_time by 60, so 150 gives "2"; when price_time is null, the nullable
     * toString() returns the text "null".
     */
    fun getPriceTime(): String {
        return (price_time?.div(60)).toString()
    }

    //是不是已经结束了
    fun isEnd(): Boolean {
        return status == "end"
    }

    /**
     * Exact, case-sensitive match, so any other status, including "end", returns false.
     */
    fun isStarted(): Boolean {
        return status == "start"
    }



    companion object {

    }
}
