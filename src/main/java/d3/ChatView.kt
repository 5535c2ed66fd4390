/*
 * Contract between a chat screen and the view showing its messages. The screen pushes loaded,
 * received, updated, inserted and removed messages, status changes and attachment progress into
 * it, and hands it the input listener and the load, click and read handlers. The three marker
 * interfaces after it declare no methods.
 */
package d3

import android.view.View
import cn.dorlalin.nim.view.ChatMessageListView
import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import e3.ChatMessage
import listener.InputListener

/** The chat body a chat screen drives: message list, input bar and network banner. */
interface ChatView {
    /**
     * May return null.
     */
    fun getMessageList(): List<ChatMessage>?
    fun setMessageProxy(messageProxy: InputListener?)
    fun onMessagesLoaded(imMessages: List<ChatMessage>?, append: Boolean)
    fun onMessageStatusChanged(message: ChatMessage?)
    fun onAttachmentProgress(attachment: AttachmentProgress?)
    fun onMessagesReceived(imMessages: List<ChatMessage>?)
    /**
     * Unlike the other message callbacks, this one takes a non-null list.
     */
    fun onMessagesUpdated(imMessages: List<ChatMessage>)
    fun getMessageListView(): ChatMessageListView
    fun onMessagesInserted(imMessages: List<ChatMessage>?)
    fun onMessageRemoved(message: ChatMessage?)
    fun refreshMessageList()
    fun setInputHint(name: String)
    fun setTypeState(isTyping: Boolean)
    fun setLoadHandler(loadHandler: LoadHandler)
    fun setItemClickListener(itemClickListener: ItemClickListener)
    fun setMessageReader(messageReader: MessageReader)
    fun setNetWorkState(isNetWorkNormal: Boolean)
    fun getRootView(): View
}

/** Loads more history for the chat list. */
interface LoadHandler

/** Hears taps on chat rows. */
interface ItemClickListener

/** Marks shown messages as read. */
interface MessageReader
