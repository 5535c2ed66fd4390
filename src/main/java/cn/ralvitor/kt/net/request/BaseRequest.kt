/*
 * Net's request sets the path and method, runs the caller's block and the interceptor on it, then
 * calls buildRequest; client and converter come from NetConfig at creation.
 */
package cn.ralvitor.kt.net.request

import cn.ralvitor.kt.net.NetConfig
import cn.ralvitor.kt.net.convert.NetConverter
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** One request being set up: its URL, method, parameters, client and converter. */
abstract class BaseRequest {
    /**
     * Unset until setPath runs, and reading it earlier throws, so setPath must come first.
     */
    lateinit var httpUrl: HttpUrl.Builder
        private set
    var method = Method.GET
    val okHttpRequest = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter
    private var group: Any? = null

    /** A full URL, or a path resolved against NetConfig.host. */
    fun setPath(path: String) {
        // resolve follows URL rules: with a host ending in /api/, "user" lands under /api/ while
        // "/user" replaces it; a host that is not a valid URL throws IllegalArgumentException.
        httpUrl = requireNotNull(NetConfig.host.toHttpUrl().resolve(path)) { "Bad path: $path" }.newBuilder()
    }

    /** The group the request belongs to (the coroutine's exception handler). */
    fun setGroup(group: Any?) {
        this.group = group
    }

    fun setTag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    /** A parameter; a null value is left out. */
    abstract fun param(name: String, value: Any?)

    fun params(vararg pairs: Pair<String, Any?>) = pairs.forEach { param(it.first, it.second) }

    abstract fun buildRequest(): Request
}
