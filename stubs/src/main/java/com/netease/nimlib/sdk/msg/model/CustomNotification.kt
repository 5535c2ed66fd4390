// Stand-in for the IM SDK's custom notification: a content string (JSON by convention) that an account
// or the service sends to the logged-in account outside any conversation; see RemoteSide.
package com.netease.nimlib.sdk.msg.model

import org.json.JSONObject

class CustomNotification internal constructor(
    val fromAccount: String,
    val content: String,
    val time: Long
) {
    fun toJsonObj(): JSONObject =
        JSONObject().put("fromAccount", fromAccount).put("content", content).put("time", time)
}
