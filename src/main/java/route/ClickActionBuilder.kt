/*
 * Builds a push's clickAction string; for example, build(3012) gives "consult_chat:3012".
 */
package route

/** The clickAction of a notification: "consult_chat:<session id>" opens that consult chat. */
object ClickActionBuilder {
    const val CONSULT_CHAT = "consult_chat:"

    @JvmStatic
    fun build(sessionId: Int): String = CONSULT_CHAT + sessionId
}
