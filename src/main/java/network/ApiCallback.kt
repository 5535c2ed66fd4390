/*
 * Defines the callback a request reports to, with empty defaults for everything but onSuccess,
 * plus static empty helpers that Java implementers can call for that default behaviour.
 */
package network

/** What a model reports of one request: start, the result or the error message, then finish. */
interface ApiCallback<T> {
    fun onStart() {}

    /**
     * The only member without a body, so every implementer must supply it.
     */
    fun onSuccess(data: T)

    fun onError(msg: String?) {}

    fun onFinish() {}
}

/** The default bodies of ApiCallback, for Java implementers. */
object ApiCallbacks {
    @JvmStatic
    fun onStart(callback: ApiCallback<*>) {}

    @JvmStatic
    fun onError(callback: ApiCallback<*>, msg: String?) {}

    @JvmStatic
    fun onFinish(callback: ApiCallback<*>) {}
}

/** The same defaults under the name SettingActivity uses. */
object ApiCallbackHelper {
    @JvmStatic
    fun onStart(callback: ApiCallback<*>) = ApiCallbacks.onStart(callback)

    @JvmStatic
    fun onFinish(callback: ApiCallback<*>) = ApiCallbacks.onFinish(callback)
}
