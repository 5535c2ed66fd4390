package e3

import com.netease.nimlib.sdk.msg.model.IMMessage

/** One row of the chat list: an IM message and, while its audio uploads, the percent sent. */
class ChatMessage(val message: IMMessage, var progress: Int = -1)
