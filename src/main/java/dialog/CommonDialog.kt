package dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import com.lansario.counselor.R

/**
 * Title, message and up to two buttons (negative left, positive right). A button closes the
 * dialog, then runs its action if it has one; a button without text is not shown.
 */
class CommonDialog(context: Context) {
    private var title: String? = null
    private var message: String? = null
    private var centerMessage = true
    private var negativeText: String? = null
    private var negativeAction: ((CommonDialog) -> Unit)? = null
    private var positiveText: String? = null
    private var positiveAction: ((CommonDialog) -> Unit)? = null

    fun setTitle(title: String) = apply { this.title = title }

    /** center: centred text (a short question) rather than left-aligned lines. */
    fun setMessage(message: String, center: Boolean) = apply {
        this.message = message
        centerMessage = center
    }

    fun setNegativeButton(text: String, action: ((CommonDialog) -> Unit)?) = apply {
        negativeText = text
        negativeAction = action
    }

    fun setPositiveButton(text: String, action: ((CommonDialog) -> Unit)?) = apply {
        positiveText = text
        positiveAction = action
    }

    fun show(activity: Activity) {
        if (activity.isFinishing) return
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_normal_layout)
        dialog.findViewById<TextView>(R.id.dialog_title_txt).text = title
        dialog.findViewById<TextView>(R.id.dialog_content_txt).apply {
            text = message
            gravity = if (centerMessage) Gravity.CENTER else Gravity.START
        }
        bindButton(dialog, R.id.dialog_left_txt, negativeText, negativeAction)
        bindButton(dialog, R.id.dialog_right_txt, positiveText, positiveAction)
        dialog.show()
    }

    private fun bindButton(dialog: Dialog, id: Int, text: String?, action: ((CommonDialog) -> Unit)?) {
        val button = dialog.findViewById<TextView>(id)
        button.visibility = if (text == null) View.GONE else View.VISIBLE
        button.text = text
        button.setOnClickListener {
            dialog.dismiss()
            action?.invoke(this)
        }
    }
}
