/*
 * Coroutine extensions that each start one HTTP request and return its result as a Deferred. The
 * four verbs only choose the request class and method and capture the reified type; request runs
 * everything else on Dispatchers.IO.
 */
package cn.ralvitor.kt.net

import cn.ralvitor.kt.net.exception.ConvertException
import cn.ralvitor.kt.net.exception.NetException
import cn.ralvitor.kt.net.request.BaseRequest
import cn.ralvitor.kt.net.request.BodyRequest
import cn.ralvitor.kt.net.request.Method
import cn.ralvitor.kt.net.request.UrlRequest
import cn.ralvitor.kt.net.request.setKType
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 * GET [path] (query parameters), converted to [M] by NetConfig.converter. The request runs on
 * Dispatchers.IO; a failure is thrown from await().
 */
inline fun <reified M> CoroutineScope.Get(path: String, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<M> =
    request(UrlRequest(), Method.GET, path, typeOf<M>(), block)

/** POST [path]: form fields, a JSON body (json(...)) or a multipart body (a file part). */
inline fun <reified M> CoroutineScope.Post(path: String, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    request(BodyRequest(), Method.POST, path, typeOf<M>(), block)

/** PUT [path], with a body like [Post]. */
inline fun <reified M> CoroutineScope.Put(path: String, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    request(BodyRequest(), Method.PUT, path, typeOf<M>(), block)

/** DELETE [path] (query parameters). */
inline fun <reified M> CoroutineScope.Delete(path: String, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<M> =
    request(UrlRequest(), Method.DELETE, path, typeOf<M>(), block)

/**
 * The SupervisorJob becomes the parent of the async, so a failed request stays in its Deferred
 * instead of cancelling the calling scope.
 */
@PublishedApi
@OptIn(ExperimentalStdlibApi::class)
internal fun <M, R : BaseRequest> CoroutineScope.request(
    request: R,
    method: Method,
    path: String,
    type: KType,
    block: (R.() -> Unit)?
): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    // Stops before any work if the coroutine was cancelled while it waited for an IO thread.
    coroutineContext.ensureActive()
    request.setPath(path)
    request.method = method
    // The caller's block runs before the interceptor, so the interceptor can override what the
    // caller set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.intercept(request)
    request.okHttpRequest.setKType(type)
    // A blocking call on the IO thread; network failures throw here, outside the try, so they
    // reach await unwrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        @Suppress("UNCHECKED_CAST")
        request.converter.onConvert(type.javaType, response) as M
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
})
