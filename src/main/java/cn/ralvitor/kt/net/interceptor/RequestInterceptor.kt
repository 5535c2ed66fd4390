/*
 * The type of NetConfig.requestInterceptor, called once per request after the caller's block.
 */
package cn.ralvitor.kt.net.interceptor

import cn.ralvitor.kt.net.request.BaseRequest

/** Changes a request (headers, parameters) before it is built. */
fun interface RequestInterceptor {
    fun intercept(request: BaseRequest)
}
