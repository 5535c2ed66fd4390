/*
 * Connects one ChatNormalView to the IM SDK for a single peer account. Observers registered in
 * onViewCreated pass incoming messages, status changes and upload progress to the view until
 * onDestroyView removes them, while a single query fills in earlier history. The view calls back
 * through InputListener, and each sent message is shown at once through the same path as received
 * ones.
 */
package app.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.dorlalin.nim.view.ChatNormalView
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirection
import com.netease.yunxin.kit.chatkit.repo.ChatObserverRepo
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import e3.ChatMessage
import listener.InputListener
import logging.Logger
import java.io.File

/**
 * The P2P chat with one customer (argument "chat_account_id"): history up to the "chat_message" anchor, incoming
 * messages, send status and upload progress, and the text and voice the input bar sends.
 */
class ChatFragment : Fragment(), InputListener {
    private var chatView: ChatNormalView? = null
    /**
     * Read from the arguments on every access; empty when chat_account_id is absent.
     */
    private val account get() = arguments?.getString("chat_account_id").orEmpty()
    private var sessionId: String? = null

    val messageBottomLayout: View? get() = chatView?.getBottomLayout()

    /**
     * Keeps only the messages of this account's session from each received batch.
     */
    private val receiveObserver = Observer<List<IMMessage>> { list ->
        chatView?.onMessagesReceived(list.filter { it.sessionId == account }.map { ChatMessage(it) })
    }
    /**
     * Status and progress updates are passed on without an account filter.
     */
    private val statusObserver = Observer<IMMessage> { chatView?.onMessageStatusChanged(ChatMessage(it)) }
    private val progressObserver = Observer<AttachmentProgress> { chatView?.onAttachmentProgress(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        sessionId = arguments?.getString("chat_sessionId")
        val view = ChatNormalView(requireActivity())
        view.setMessageProxy(this)
        chatView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered here and removed in onDestroyView, so the observers live exactly as long as
        // the view.
        ChatObserverRepo.registerReceiveMessageObserve(receiveObserver)
        ChatObserverRepo.registerMsgStatusObserve(statusObserver)
        ChatObserverRepo.registerAttachmentProgressObserve(progressObserver)
        @Suppress("DEPRECATION")
        val anchor = arguments?.getSerializable("chat_message") as IMMessage?
        ChatRepo.queryMessageList(account, anchor, QueryDirection.NEWEST_FIRST, 100, object : FetchCallback<List<IMMessage>> {
            override fun onSuccess(data: List<IMMessage>?) {
                // Reverses the page to oldest first and appends the anchor last: page [m3, m2, m1]
                // with anchor a shows m1, m2, m3, a.
                chatView?.onMessagesLoaded((data.orEmpty().asReversed() + listOfNotNull(anchor)).map { ChatMessage(it) }, true)
            }

            override fun onError(code: Int, msg: String) {
                Logger.e("chat history $code $msg")
            }
        })
    }

    override fun onDestroyView() {
        ChatObserverRepo.unregisterReceiveMessageObserve(receiveObserver)
        ChatObserverRepo.unregisterMsgStatusObserve(statusObserver)
        ChatObserverRepo.unregisterAttachmentProgressObserve(progressObserver)
        // Nulled so that observer or query callbacks still arriving afterwards do nothing.
        chatView = null
        super.onDestroyView()
    }

    fun showHint(hint: String) {
        chatView?.setInputHint(hint)
    }

    fun updateSessionId(id: String) {
        sessionId = id
    }

    override fun onSendText(text: String): Boolean {
        if (text.isBlank()) return false
        show(ChatRepo.sendTextMessage(account, text))
        return true
    }

    override fun onVoiceRecorded(file: File, duration: Long) = show(ChatRepo.sendAudioMessage(account, file, duration))

    override fun onTypingChanged(typing: Boolean) {
    }

    override fun onInputFinished() {
    }

    /**
     * ?: Unit keeps the expression's type Unit when the view is already gone.
     */
    private fun show(message: IMMessage) = chatView?.onMessagesReceived(listOf(ChatMessage(message))) ?: Unit
}
