/*
 * Describes a message decoded from snake_case JSON keys; msgTimeStamp defaults to 0 when
 * msg_timestamp is absent from the input.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Message(
    @SerialName("msg_timestamp")
    var msgTimeStamp:Long=0,
    @SerialName("msg_type")
    val msgType:String,
    @SerialName("msgid_client")
    val msgIdClient: String
)
