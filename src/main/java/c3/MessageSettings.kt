/*
 * One settings object for the whole process, created with the companion, whose options start as
 * MessageOptions.createDefault() until setOptions swaps them.
 */
package c3

/** The options every chat list shows its messages with (one shared instance). */
class MessageSettings private constructor() {
    private var options = MessageOptions.createDefault()

    /**
     * Replaces the options for every holder of the shared instance.
     */
    fun setOptions(options: MessageOptions) {
        this.options = options
    }

    companion object {
        private val instance = MessageSettings()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** How chat messages are shown (the defaults only). */
class MessageOptions {
    companion object {
        @JvmStatic
        fun createDefault() = MessageOptions()
    }
}

/** Makes the view holders of a chat list's rows. */
interface ViewHolderFactory
