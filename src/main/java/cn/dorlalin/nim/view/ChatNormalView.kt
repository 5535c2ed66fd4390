/*
 * Chat screen view that inflates a layout holding a message list, a bottom input layout and an
 * error text view. It implements ChatView mostly by passing each call on to the message list or
 * the bottom layout. The constructor creates the binding before setupListeners runs, since the
 * listeners use it. Scrolling or touching the list, or clicking the root, dismisses the input.
 */
package cn.dorlalin.nim.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import b3.ChatNormalViewBinding

import c3.MessageOptions
import c3.MessageSettings
import c3.ViewHolderFactory

import cn.dorlalin.nim.R

import com.netease.nimlib.sdk.msg.model.AttachmentProgress

import d3.ChatView
import d3.ItemClickListener
import d3.LoadHandler
import d3.MessageReader

import e3.ChatMessage
import listener.InputListener

import androidx.core.content.ContextCompat

class ChatNormalView :
    LinearLayout,
    ChatView {

    /**
     * Set only through setMessageProxy, which also hands the same value to the bottom layout.
     */
    private var messageProxy: InputListener? = null

    /**
     * Assigned in the three-argument constructor, which both other constructors reach, so it is
     * set before any other method reads it.
     */
    private lateinit var binding: ChatNormalViewBinding

    constructor(ctx: Context?) : this(ctx, null)

    constructor(ctx: Context?, attr: AttributeSet?) : this(ctx, attr, 0)

    constructor(ctx: Context?, attr: AttributeSet?, defStyleAttr: Int) : super(ctx, attr, defStyleAttr) {
        binding = ChatNormalViewBinding.inflate(LayoutInflater.from(ctx), this, true)
        setupListeners()
    }

    fun setupListeners() {
        // Writes default MessageOptions to the instance returned by MessageSettings.getInstance()
        // each time a view is built.
        MessageSettings.getInstance().setOptions(
            MessageOptions.createDefault()
        )

        // Both list events call dismissInput(true), the same call the root click makes below.
        binding.messageView.setOnListViewEventListener(object : ChatMessageListView.OnListViewEventListener {
            override fun onListViewStartScroll() {
                binding.chatBottomLayout.dismissInput(true)
            }

            override fun onListViewTouched() {
                binding.chatBottomLayout.dismissInput(true)
            }
        })


        binding.root.setOnClickListener {
            binding.chatBottomLayout.dismissInput(true)
        }

    }

    /**
     * The safe call returns null while the list has no adapter yet.
     */
    override fun getMessageList(): List<ChatMessage>? {

        return binding.messageView.getMessageAdapter()?.getItems()
    }

    override fun setMessageProxy(messageProxy: InputListener?) {
        this.messageProxy = messageProxy
        binding.chatBottomLayout.setInputListener(messageProxy)
    }

    /**
     * A null or empty batch returns early, so addMessages is never called with nothing; append is
     * passed on unchanged.
     */
    override fun onMessagesLoaded(imMessages: List<ChatMessage>?, append: Boolean) {
        if (imMessages == null || imMessages.isEmpty()) return
        binding.messageView.addMessages(imMessages, append)
    }

    override fun onMessageStatusChanged(message: ChatMessage?) {
        message?.let { binding.messageView.updateMessageStatus(it) }
    }

    override fun onAttachmentProgress(attachment: AttachmentProgress?) {
        attachment?.let { binding.messageView.updateAttachmentProgress(it) }
    }

    /**
     * Uses the addMessages overload that takes no append flag.
     */
    override fun onMessagesReceived(imMessages: List<ChatMessage>?) {
        if (imMessages == null || imMessages.isEmpty()) return
        binding.messageView.addMessages(imMessages)
    }

    /**
     * Unlike the load and receive callbacks, this one has no empty check; the list goes straight
     * to updateMessages.
     */
    override fun onMessagesUpdated(imMessages: List<ChatMessage>) {
        binding.messageView.updateMessages(imMessages)
    }

    override fun getMessageListView(): ChatMessageListView {
        return binding.messageView
    }

    /**
     * The list, null included, goes on to insertMessages without a check.
     */
    override fun onMessagesInserted(imMessages: List<ChatMessage>?) {
        binding.messageView.insertMessages(imMessages)
    }

    override fun onMessageRemoved(message: ChatMessage?) {
        message?.let { binding.messageView.removeMessage(it) }
    }

    override fun refreshMessageList() {
        binding.messageView.refreshMessageList()
    }

    override fun setInputHint(name: String) {
        binding.chatBottomLayout.setInputHint(name)
    }

    override fun setTypeState(isTyping: Boolean) {
    }

    override fun setLoadHandler(loadHandler: LoadHandler) {
        binding.messageView.setLoadHandler(loadHandler)
    }

    override fun setItemClickListener(itemClickListener: ItemClickListener) {
        binding.messageView.setItemClickListener(itemClickListener)
    }

    override fun setMessageReader(messageReader: MessageReader) {
        binding.messageView.setMessageReader(messageReader)
    }

    /**
     * 设置网络状态
     */
    override fun setNetWorkState(isNetWorkNormal: Boolean) {
        // Hiding only sets visibility; the error branch sets the text, size, colors and background
        // again on every call with false.
        if (isNetWorkNormal) {
            binding.tvNetError.setVisibility(GONE)
        } else {
            binding.tvNetError.setVisibility(VISIBLE)
            binding.tvNetError.setTextSize(14f)
            binding.tvNetError.setText(R.string.chat_network_error_tip)
            binding.tvNetError.setTextColor(ContextCompat.getColor(context, R.color.color_fc596a))
            binding.tvNetError.setBackgroundResource(R.color.color_fee3e6)
        }
    }

    /**
     * Overrides View.getRootView, which normally returns the top of the window's hierarchy, so
     * callers get the binding root instead.
     */
    override fun getRootView(): View {
        return binding.getRoot()
    }

    fun getChatBodyLayout(): FrameLayout {
        return binding.chatViewBodyBottom
    }

    fun getBottomLayout(): MessageBottomLayout {
        return binding.chatBottomLayout
    }

    fun setMessageViewHolderFactory(holderFactory: ViewHolderFactory) {
        binding.messageView.setViewHolderFactory(holderFactory)
    }

    /**
     * All three background setters write to chatViewBackground, so the most recent call decides
     * the background.
     */
    fun setMessageBackground(drawable: Drawable) {
        binding.chatViewBackground.background = drawable
    }

    fun setMessageBackgroundRes(id: Int) {
        binding.chatViewBackground.setBackgroundResource(id)
    }

    fun setMessageBackgroundColor(color: Int) {
        binding.chatViewBackground.setBackgroundColor(color)
    }
}
