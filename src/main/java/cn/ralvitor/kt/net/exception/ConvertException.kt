package cn.ralvitor.kt.net.exception

import okhttp3.Response

/** The response could not be turned into the type the caller asked for. */
class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response, message ?: cause?.message, cause)
