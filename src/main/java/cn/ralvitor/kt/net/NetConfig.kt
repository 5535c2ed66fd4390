/*
 * Global settings that each BaseRequest copies when it is created, so a later change affects only
 * requests made after it.
 */
package cn.ralvitor.kt.net

import cn.ralvitor.kt.net.convert.NetConverter
import cn.ralvitor.kt.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

/**
 * Settings shared by every request; the app fills them in at start (app.network.NetworkInitializer).
 */
object NetConfig {
    /** Base URL that the request paths are resolved against. */
    lateinit var host: String

    /**
     * One client for all requests by default, so they share its connection pool.
     */
    var okHttpClient: OkHttpClient = OkHttpClient()

    /** Runs on each request after the caller's block, before the request is built. */
    var requestInterceptor: RequestInterceptor? = null

    /** Turns a response into the type the caller asked for. */
    lateinit var converter: NetConverter

    /** Gets the errors of an AndroidScope that has no catch block of its own. */
    var errorHandler: (Throwable) -> Unit = { it.printStackTrace() }
}
