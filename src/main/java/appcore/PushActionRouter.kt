/*
 * Turns a notification's click action into the screen it opens.
 */
package appcore

import android.app.Activity
import com.lansario.counselor.ui.consult.ConsultChatActivity
import route.ClickActionBuilder

/** Opens what a notification's clickAction (ClickActionBuilder's format) names; others are ignored. */
object PushActionRouter {
    @JvmStatic
    fun route(activity: Activity, clickAction: String) {
        if (clickAction.startsWith(ClickActionBuilder.CONSULT_CHAT)) {
            // Everything after the CONSULT_CHAT prefix goes to ConsultChatActivity.start unparsed.
            ConsultChatActivity.start(activity, clickAction.removePrefix(ClickActionBuilder.CONSULT_CHAT), true)
        }
    }
}
