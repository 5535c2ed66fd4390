/*
 * Delegates everything to the wrapped Deferred except await.
 */
package cn.ralvitor.kt.net

import kotlinx.coroutines.Deferred

/**
 * The deferred result of a request. A failure thrown from the request's IO thread gets the stack of
 * the coroutine that awaits it added, so the caller's line shows in the trace.
 */
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred {
    override suspend fun await(): M = try {
        deferred.await()
    } catch (e: Throwable) {
        // The awaiting side's frames are appended after the original ones, so the trace starts
        // where the failure happened.
        e.stackTrace += Throwable().stackTrace
        throw e
    }
}
