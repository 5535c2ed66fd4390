/*
 * Runs coroutine blocks under a SupervisorJob and sends each outcome to stored callbacks. An
 * uncaught failure reaches handleError, which calls the catch block or NetConfig.errorHandler, and
 * every completion reaches onComplete, which calls the finally block. catch and finally only store
 * one callback shared by all blocks, so a later call replaces the earlier one. When an owner is
 * given, a lifecycle observer cancels the whole scope at the chosen event.
 */
package cn.ralvitor.kt.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.ralvitor.kt.net.NetConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchJob

/**
 * A coroutine scope that runs its blocks on [dispatcher] and is cancelled when [lifecycleOwner]
 * (if any) reaches [lifeEvent]. A failure goes to the catch block (or, without one, to
 * NetConfig.errorHandler); the finally block runs at the end either way.
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {
    private var onCatch: (AndroidScope.(Throwable) -> Unit)? = null
    private var onFinally: (AndroidScope.(Throwable?) -> Unit)? = null

    /**
     * SupervisorJob keeps one failed block from cancelling its siblings; the handler never sees
     * cancellation, which reaches only the finally block.
     */
    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> handleError(e) }

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    source.lifecycle.removeObserver(this)
                    // Removing the observer first makes it fire once; cancel ends every running
                    // block, and blocks launched afterwards start already cancelled.
                    cancel()
                }
            }
        })
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launchJob(block = block).invokeOnCompletion { onComplete(it) }
        return this
    }

    /** Runs when the block has ended, with its failure or cancellation if any. */
    protected open fun onComplete(e: Throwable?) {
        onFinally?.invoke(this, e)
    }

    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        onCatch = block
        return this
    }

    fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        onFinally = block
        return this
    }

    private fun handleError(e: Throwable) {
        // invoke yields Unit when a catch block is set, so the elvis reaches errorHandler only
        // when there is none.
        onCatch?.invoke(this, e) ?: NetConfig.errorHandler(e)
    }
}
