package input

/** What the chat input bar shows: nothing, the keyboard, or the voice panel. */
enum class InputMode { none, input, voice }
