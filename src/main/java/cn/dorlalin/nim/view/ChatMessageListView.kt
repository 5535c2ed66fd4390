/*
 * A RecyclerView with its own adapter that draws each ChatMessage as a TextView bubble in a
 * FrameLayout row. The add, update and remove methods change the adapter's one ArrayList in place
 * and then notify it; the update and remove paths find rows by the message's uuid. Scroll starts
 * and touches can be reported to an OnListViewEventListener.
 */
package cn.dorlalin.nim.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c3.ViewHolderFactory
import cn.dorlalin.nim.R
import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.sdk.msg.model.IMMessage
import d3.ItemClickListener
import d3.LoadHandler
import d3.MessageReader
import e3.ChatMessage

/** The chat's message list: one row per text or audio message, sent ones on the right with their status. */
class ChatMessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    interface OnListViewEventListener {
        fun onListViewStartScroll()
        fun onListViewTouched()
    }

    private val messageAdapter = MessageAdapter()
    private var loadHandler: LoadHandler? = null
    private var itemClickListener: ItemClickListener? = null
    private var messageReader: MessageReader? = null
    private var holderFactory: ViewHolderFactory? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = messageAdapter
    }

    fun getMessageAdapter(): MessageAdapter? = messageAdapter

    /**
     * Each call adds another scroll listener but replaces the touch listener, so after two calls
     * scrolls reach both listeners and touches only the last.
     */
    fun setOnListViewEventListener(listener: OnListViewEventListener) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, state: Int) {
                if (state == SCROLL_STATE_DRAGGING) listener.onListViewStartScroll()
            }
        })
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) listener.onListViewTouched()
            false
        }
    }

    /** append: after the shown ones (and scrolls to them), else before (older history). */
    fun addMessages(messages: List<ChatMessage>, append: Boolean) {
        val items = messageAdapter.items
        // The batch keeps its own order at either end: rows [c, d] with [a, b] give [a, b, c, d]
        // when prepended and [c, d, a, b] when appended.
        items.addAll(if (append) items.size else 0, messages)
        messageAdapter.notifyDataSetChanged()
        if (append) scrollToPosition(items.size - 1)
    }

    fun addMessages(messages: List<ChatMessage>) = addMessages(messages, true)

    fun insertMessages(messages: List<ChatMessage>?) = addMessages(messages.orEmpty(), false)

    /**
     * The new ChatMessage replaces the stored one whole, progress included; an unknown uuid is
     * ignored.
     */
    fun updateMessageStatus(message: ChatMessage) = update(message.message.uuid) { messageAdapter.items[it] = message }

    fun updateMessages(messages: List<ChatMessage>) = messages.forEach { updateMessageStatus(it) }

    /**
     * Progress is a whole percent: 512 of 2048 bytes gives 25; a total of 0 is raised to 1 so the
     * division cannot fail, and 0 of 0 gives 0.
     */
    fun updateAttachmentProgress(progress: AttachmentProgress) =
        update(progress.uuid) { messageAdapter.items[it].progress = (progress.transferred * 100 / progress.total.coerceAtLeast(1)).toInt() }

    fun removeMessage(message: ChatMessage) {
        val at = messageAdapter.indexOf(message.message.uuid)
        if (at < 0) return
        messageAdapter.items.removeAt(at)
        messageAdapter.notifyItemRemoved(at)
    }

    fun refreshMessageList() = messageAdapter.notifyDataSetChanged()

    fun setLoadHandler(handler: LoadHandler) {
        loadHandler = handler
    }

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun setMessageReader(reader: MessageReader) {
        messageReader = reader
    }

    fun setViewHolderFactory(factory: ViewHolderFactory) {
        holderFactory = factory
    }

    /**
     * Shared by the update methods: a uuid not in the list changes and redraws nothing, otherwise
     * only the matching row is redrawn.
     */
    private fun update(uuid: String, change: (Int) -> Unit) {
        val at = messageAdapter.indexOf(uuid)
        if (at < 0) return
        change(at)
        messageAdapter.notifyItemChanged(at)
    }

    class MessageAdapter : Adapter<ViewHolder>() {
        /**
         * The single list that every method here changes in place before notifying.
         */
        internal val items = ArrayList<ChatMessage>()

        fun getItems(): List<ChatMessage> = items

        internal fun indexOf(uuid: String) = items.indexOfFirst { it.message.uuid == uuid }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Rows are built in code: an outer FrameLayout whose only child, the TextView,
            // onBindViewHolder reads back as child 0.
            val row = FrameLayout(parent.context)
            row.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val text = TextView(parent.context)
            text.setPadding(24, 16, 24, 16)
            row.setPadding(24, 8, 24, 8)
            row.addView(text)
            return object : ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            val message = item.message
            val text = (holder.itemView as FrameLayout).getChildAt(0) as TextView
            val context = text.context
            val body = if (message.type == IMMessage.Type.AUDIO) {
                // Divided by 1000 with integer division, so an audioDuration of 5900 shows as 5.
                context.getString(R.string.chat_msg_audio, message.audioDuration / 1000)
            } else {
                message.content
            }
            text.text = when (message.status) {
                // While sending, the text is the body, two spaces, the chat_msg_sending string
                // and, when progress is 0 or more, a space and the percent.
                IMMessage.Status.SENDING ->
                    "$body  ${context.getString(R.string.chat_msg_sending)}${if (item.progress >= 0) " ${item.progress}%" else ""}"
                IMMessage.Status.FAIL -> "$body  ${context.getString(R.string.chat_msg_fail)}"
                else -> body
            }
            // Set on every bind because rows are reused for both incoming and outgoing messages.
            text.layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, if (message.isOutgoing) Gravity.END else Gravity.START
            )
            // Reset on every bind too, so a reused row does not keep the other side's background.
            text.setBackgroundResource(if (message.isOutgoing) R.color.color_fee3e6 else R.color.white)
            text.setTextColor(ContextCompat.getColor(context, R.color.main_txt_primary))
        }
    }
}
