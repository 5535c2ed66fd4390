package cn.ralvitor.kt.net.exception

import okhttp3.Response

/** A request that failed; [response] is the server's answer that caused it. */
open class NetException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
