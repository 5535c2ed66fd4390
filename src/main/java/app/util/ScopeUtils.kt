/*
 * Starts coroutines in scopes from the networking library: a plain Android scope, or a scope tied
 * to an activity and an optional dialog.
 */
package app.util

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import cn.ralvitor.kt.net.scope.AndroidScope
import cn.ralvitor.kt.net.scope.DialogCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Runs on the main thread unless another dispatcher is passed.
 */
fun launchAndroidScope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = AndroidScope(
    dispatcher = dispatcher,
).launch(block)

/**
 * By default there is no dialog, the scope is cancelable and the dispatcher is Main; the receiver
 * activity is passed to the scope with these values.
 */
fun FragmentActivity.launchDialogScope(
    dialog: Dialog? = null,
    cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = DialogCoroutineScope(this, dialog, cancelable, dispatcher).launch(block)
