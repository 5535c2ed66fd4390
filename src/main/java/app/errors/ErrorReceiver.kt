/*
 * Passes errors to a typed receiver; dispatch does nothing unless both the receiver and the error
 * are present.
 */
package app.errors

/** Takes the errors that belong to a [T]. */
fun interface ErrorReceiver<T> {
    fun onError(error: Throwable)
}

object ErrorDispatcher {
    /** Hands the error to its receiver; without either there is nothing to hand on. */
    @JvmStatic
    fun dispatch(receiver: ErrorReceiver<*>?, error: Throwable?) {
        if (receiver != null && error != null) receiver.onError(error)
    }
}
