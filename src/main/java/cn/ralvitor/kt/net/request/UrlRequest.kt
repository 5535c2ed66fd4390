/*
 * Builds bodiless requests whose parameters become query parameters, dropping null values instead
 * of sending them empty.
 */
package cn.ralvitor.kt.net.request

import okhttp3.Request

/** GET and DELETE: the parameters go in the query. */
class UrlRequest : BaseRequest() {
    override fun param(name: String, value: Any?) {
        if (value != null) httpUrl.addQueryParameter(name, value.toString())
    }

    override fun buildRequest(): Request = okHttpRequest.method(method.name, null).url(httpUrl.build()).build()
}
