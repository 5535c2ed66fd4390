package ext

import cn.ralvitor.utils.hide
import com.lansario.counselor.ui.main.widget.ConsultChatView

/** The home card's countdown reached 0: the chat has ended, so the card goes. */
object ChatTimer {
    fun onFinish(view: ConsultChatView) = view.hide()
}
