package cn.ralvitor.kt.net.exception

import okhttp3.Response

/** The server answered with an error [code] and its message. */
class ResponseException(
    response: Response,
    message: String?,
    val code: Int
) : NetException(response, message)
