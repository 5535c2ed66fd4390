package app.errors;

/**
 * Forwards errors to {@link ErrorDispatcher}.
 */
public final class ErrorForwarder {

    /**
     * Hands the error for the given receiver on to {@link ErrorDispatcher#dispatch(ErrorReceiver, Throwable)}.
     *
     * @param receiver The receiver the error belongs to.
     * @param error The error to forward.
     */
    public static final void forwardError(ErrorReceiver<?> receiver, Throwable error) {
        // Null receiver or error is passed through unchecked; dispatch alone decides how those are
        // handled.
        ErrorDispatcher.dispatch(receiver, error);
    }
}
