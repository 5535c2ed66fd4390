// Stand-in for the UI kit's P2P message repository over the IM SDK: sends text and audio messages
// from the logged-in account and keeps every message in memory, per conversation, for history
// queries. A sent message starts SENDING; on the main thread it then turns SUCCESS (or FAIL: no
// login, no account, an unreadable audio file) and the status observers hear of it.
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirection
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import java.io.File
import java.io.IOException
import java.util.UUID

object ChatRepo {
    private const val CHUNK = 8 * 1024

    /** Messages of (logged-in account, other account), oldest first. */
    private val conversations = HashMap<Pair<String, String>, MutableList<IMMessage>>()

    @JvmStatic
    fun sendTextMessage(account: String, text: String): IMMessage =
        send(account, IMMessage.Type.TEXT, text, null, 0) { true }

    /** duration in ms; the file is uploaded (read) with progress reports before SUCCESS. */
    @JvmStatic
    fun sendAudioMessage(account: String, audioFile: File, duration: Long): IMMessage =
        send(account, IMMessage.Type.AUDIO, "", audioFile.path, duration) { upload(it, audioFile) }

    /**
     * Up to limit messages of the conversation with account. NEWEST_FIRST: those before the anchor
     * (or the newest ones), newest first; OLDEST_FIRST: those after the anchor (or the oldest ones),
     * oldest first. The anchor itself is left out; it is matched by uuid. Errors: CODE_NOT_LOGGED_IN,
     * CODE_NOT_FOUND (anchor not in this conversation).
     */
    @JvmStatic
    fun queryMessageList(
        account: String,
        anchor: IMMessage?,
        direction: QueryDirection,
        limit: Int,
        callback: FetchCallback<List<IMMessage>>
    ) {
        val self = IMKitClient.account
        val list = synchronized(conversations) { self?.let { conversations[it to account]?.toList() } }.orEmpty()
        val at = anchor?.let { a -> list.indexOfFirst { it.uuid == a.uuid } }
        IMKitClient.postMain {
            when {
                self == null -> callback.onError(IMKitClient.CODE_NOT_LOGGED_IN, "not logged in")
                at == -1 -> callback.onError(IMKitClient.CODE_NOT_FOUND, "anchor not in this conversation")
                direction == QueryDirection.NEWEST_FIRST ->
                    callback.onSuccess(list.subList(0, at ?: list.size).asReversed().take(limit))
                else -> callback.onSuccess(list.subList(if (at == null) 0 else at + 1, list.size).take(limit))
            }
        }
    }

    /** Keeps a message that the other side sent to self and hands it to the receive observers. */
    internal fun receive(self: String, message: IMMessage) {
        store(self, message)
        IMKitClient.postMain { ChatObserverRepo.notifyReceive(listOf(message)) }
    }

    private fun send(
        account: String,
        type: IMMessage.Type,
        content: String,
        audioPath: String?,
        duration: Long,
        transfer: (IMMessage) -> Boolean
    ): IMMessage {
        val self = IMKitClient.account
        val message = IMMessage(
            UUID.randomUUID().toString(), account, self.orEmpty(), type, content, audioPath, duration,
            System.currentTimeMillis(), IMMessage.Status.SENDING
        )
        val sendable = self != null && account.isNotEmpty()
        if (sendable) {
            store(self!!, message)
        }
        IMKitClient.postMain {
            message.status = if (sendable && transfer(message)) IMMessage.Status.SUCCESS else IMMessage.Status.FAIL
            ChatObserverRepo.notifyStatus(message)
        }
        return message
    }

    private fun store(self: String, message: IMMessage) {
        synchronized(conversations) { conversations.getOrPut(self to message.sessionId) { ArrayList() }.add(message) }
    }

    private fun upload(message: IMMessage, file: File): Boolean = try {
        val total = file.length()
        var sent = 0L
        file.inputStream().use { input ->
            val buffer = ByteArray(CHUNK)
            var n = input.read(buffer)
            while (n >= 0) {
                sent += n
                ChatObserverRepo.notifyProgress(AttachmentProgress(message.uuid, sent, total))
                n = input.read(buffer)
            }
        }
        true
    } catch (e: IOException) {
        false
    }
}
