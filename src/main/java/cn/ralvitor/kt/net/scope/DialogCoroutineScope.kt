/*
 * Adds a progress dialog to AndroidScope: launch configures and shows the dialog before starting
 * the block, and onComplete dismisses it before the finally callback runs. The scope is tied to
 * the activity's lifecycle with the default ON_DESTROY event.
 */
package cn.ralvitor.kt.net.scope

import android.app.Dialog
import android.view.Window
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * An AndroidScope bound to [activity] that shows [dialog] (a plain progress dialog when none is
 * given) while its block runs and dismisses it at the end. Cancelling the dialog cancels the scope.
 */
class DialogCoroutineScope(
    private val activity: FragmentActivity,
    dialog: Dialog? = null,
    private val cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(activity, dispatcher = dispatcher) {
    private val dialog: Dialog = dialog ?: Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(activity))
    }

    override fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        dialog.setCancelable(cancelable)
        // Cancelling the dialog, when it is cancelable, cancels the whole scope, not only this
        // block.
        dialog.setOnCancelListener { cancel() }
        // The dialog isn't shown while the activity is finishing; the block still runs.
        if (!activity.isFinishing) dialog.show()
        return super.launch(block)
    }

    override fun onComplete(e: Throwable?) {
        dialog.dismiss()
        super.onComplete(e)
    }
}
