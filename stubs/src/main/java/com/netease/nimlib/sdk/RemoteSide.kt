// The other side of the in-memory IM stand-in (no part of the SDK): a customer, or the service, sends a
// text message or a custom notification to the logged-in account. Delivery goes through the same
// ChatRepo store and ChatObserverRepo observers as a real incoming message, on the main thread. For the
// start example and tests.
package com.netease.nimlib.sdk

import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.repo.ChatObserverRepo
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import java.util.UUID

object RemoteSide {
    /** fromAccount sends text to the logged-in account; throws IllegalStateException when none is. */
    @JvmStatic
    fun sendText(fromAccount: String, text: String): IMMessage {
        val message = IMMessage(
            UUID.randomUUID().toString(), fromAccount, fromAccount, IMMessage.Type.TEXT, text, null, 0,
            System.currentTimeMillis(), IMMessage.Status.SUCCESS
        )
        ChatRepo.receive(loggedIn(), message)
        return message
    }

    /** fromAccount (an account or the service) sends content, a JSON string by convention. */
    @JvmStatic
    fun sendCustomNotification(fromAccount: String, content: String): CustomNotification {
        loggedIn()
        val notification = CustomNotification(fromAccount, content, System.currentTimeMillis())
        IMKitClient.postMain { ChatObserverRepo.notifyNotification(notification) }
        return notification
    }

    private fun loggedIn() = checkNotNull(IMKitClient.account) { "no IM account is logged in" }
}
