package listener

import java.io.File

/** What the chat input bar hands to its host (the chat screen): typing, finished input, text and voice to send. */
interface InputListener {
    fun onTypingChanged(typing: Boolean)

    fun onInputFinished()

    /** true when the text was sent (the bar then clears it). */
    fun onSendText(text: String): Boolean

    fun onVoiceRecorded(file: File, duration: Long)
}
