// Stand-in for the UI kit's observer registry over the IM SDK: incoming messages, status changes of
// sent messages, attachment progress and custom notifications. Observers run on the main thread;
// registering one twice keeps one.
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.concurrent.CopyOnWriteArrayList

object ChatObserverRepo {
    private val receive = CopyOnWriteArrayList<Observer<List<IMMessage>>>()
    private val status = CopyOnWriteArrayList<Observer<IMMessage>>()
    private val progress = CopyOnWriteArrayList<Observer<AttachmentProgress>>()
    private val notification = CopyOnWriteArrayList<Observer<CustomNotification>>()

    /** New messages from any account to the logged-in one (filter by IMMessage.sessionId). */
    @JvmStatic
    fun registerReceiveMessageObserve(observer: Observer<List<IMMessage>>) { receive.addIfAbsent(observer) }

    @JvmStatic
    fun unregisterReceiveMessageObserve(observer: Observer<List<IMMessage>>) { receive.remove(observer) }

    /** A sent message whose status became SUCCESS or FAIL. */
    @JvmStatic
    fun registerMsgStatusObserve(observer: Observer<IMMessage>) { status.addIfAbsent(observer) }

    @JvmStatic
    fun unregisterMsgStatusObserve(observer: Observer<IMMessage>) { status.remove(observer) }

    /** Upload progress of an audio message being sent (AttachmentProgress.uuid = IMMessage.uuid). */
    @JvmStatic
    fun registerAttachmentProgressObserve(observer: Observer<AttachmentProgress>) { progress.addIfAbsent(observer) }

    @JvmStatic
    fun unregisterAttachmentProgressObserve(observer: Observer<AttachmentProgress>) { progress.remove(observer) }

    @JvmStatic
    fun registerCustomNotificationObserve(observer: Observer<CustomNotification>) { notification.addIfAbsent(observer) }

    @JvmStatic
    fun unregisterCustomNotificationObserve(observer: Observer<CustomNotification>) { notification.remove(observer) }

    internal fun notifyReceive(messages: List<IMMessage>) = receive.forEach { it.onEvent(messages) }

    internal fun notifyStatus(message: IMMessage) = status.forEach { it.onEvent(message) }

    internal fun notifyProgress(event: AttachmentProgress) = progress.forEach { it.onEvent(event) }

    internal fun notifyNotification(event: CustomNotification) = notification.forEach { it.onEvent(event) }
}
