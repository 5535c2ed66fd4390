/*
 * A two-button confirm dialog: cancel only dismisses, while confirm dismisses and then calls the
 * last action that was set, if there is one.
 */
package yc

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import com.lansario.counselor.R

/** Asks before a grabbed question is given up; confirm closes the dialog, then runs the action. */
class AbandonConfirmDialog(activity: Activity) : Dialog(activity) {
    private var onConfirm: (() -> Unit)? = null

    init {
        // This must come before setContentView, because Android requires window features to be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_abandon_question)
        findViewById<View>(R.id.cancel_abandon_txt).setOnClickListener { dismiss() }
        findViewById<View>(R.id.confirm_abandon_txt).setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }

    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    fun show(activity: Activity) {
        // Skips showing for a finishing activity, where adding a dialog window can fail.
        if (!activity.isFinishing) show()
    }
}
