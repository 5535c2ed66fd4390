// Stand-in for the IM SDK's message: one P2P text or audio message of a conversation, kept in memory
// by ChatRepo. Serializable, so a screen can pass it in an Intent.
package com.netease.nimlib.sdk.msg.model

import java.io.Serializable

class IMMessage internal constructor(
    val uuid: String,
    /** The other account of the P2P conversation. */
    val sessionId: String,
    val fromAccount: String,
    val type: Type,
    /** The text of a TEXT message, "" for AUDIO. */
    val content: String,
    /** AUDIO: path of the recorded file and its length in ms. */
    val audioPath: String?,
    val audioDuration: Long,
    val time: Long,
    status: Status
) : Serializable {

    @Volatile
    var status: Status = status
        internal set

    /** Sent by the logged-in account (the other account sent it otherwise). */
    val isOutgoing: Boolean get() = fromAccount != sessionId

    enum class Type { TEXT, AUDIO }

    enum class Status { SENDING, SUCCESS, FAIL }

    override fun toString() = "IMMessage($uuid, $type, from=$fromAccount, session=$sessionId, $status)"
}
