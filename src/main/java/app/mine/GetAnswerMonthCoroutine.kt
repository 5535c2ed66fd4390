/*
 * Fetches the monthly answer summary with a blocking GET and returns it as a nullable
 * AnswerMonthDataBean. It first checks cancellation, then builds a UrlRequest. The caller's block
 * and then the global interceptor can adjust that request. It runs the request synchronously
 * through the request's OkHttp client and hands the response to the request's converter.
 */
package app.mine

import cn.ralvitor.kt.net.exception.ConvertException
import cn.ralvitor.kt.net.exception.NetException
import cn.ralvitor.kt.net.NetConfig
import cn.ralvitor.kt.net.request.BaseRequest
import cn.ralvitor.kt.net.request.UrlRequest
import cn.ralvitor.kt.net.request.Method
import cn.ralvitor.kt.net.request.setKType
import com.google.gson.reflect.TypeToken
import com.lansario.counselor.ui.mine.entity.AnswerMonthDataBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * 每月答题汇总数据
 * @param url String
 * @return AnswerMonthDataBean?
 */
suspend fun getAnswerMonthCoroutine(
    url: String,
    body: Any? = null,
    block: (BaseRequest.() -> Unit)? = null
) = currentCoroutineContext().let { context ->
    // stop if cancelled
    context.ensureActive()
    // with request
    val requestBuilder = UrlRequest().apply {
        setPath(url)
        method = Method.GET// 数据是get请求
        setGroup(context[CoroutineExceptionHandler])
        setTag(body)
        // The caller's block runs after the defaults, so it can replace the path, method or tag
        // set just above.
        block?.invoke(this)
        NetConfig.requestInterceptor?.intercept(this)
        // 结果转换类型
        okHttpRequest.setKType(typeOf<AnswerMonthDataBean?>())
    }
    val request = requestBuilder.buildRequest()
    // execute() blocks the calling thread, so the caller runs this on Dispatchers.IO.
    val response = requestBuilder.okHttpClient.newCall(request).execute()
    val converter = requestBuilder.converter
    try {
        converter.onConvert(object : TypeToken<AnswerMonthDataBean>() {}.type, response)
                as AnswerMonthDataBean?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response = response, cause = e)
    }
}
