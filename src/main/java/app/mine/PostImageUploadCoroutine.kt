/*
 * Uploads an image with a blocking POST and returns the parsed ImageUploadBean. The request is set
 * up in order: defaults, then the caller's block (which adds the file parameter), then the global
 * interceptor, then the result type. A NetException from conversion passes through unchanged, and
 * any other error is wrapped in ConvertException with the response.
 */
package app.mine

import cn.ralvitor.kt.net.exception.ConvertException
import cn.ralvitor.kt.net.exception.NetException
import cn.ralvitor.kt.net.NetConfig
import cn.ralvitor.kt.net.request.BodyRequest
import cn.ralvitor.kt.net.request.Method
import cn.ralvitor.kt.net.request.setKType
import com.google.gson.reflect.TypeToken
import com.lansario.counselor.ui.main.entity.ImageUploadBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * 上传图片
 * @param url String
 * @param body Any?
 * @param block 配置请求
 * @return ImageUploadBean
 */
suspend fun postImageUploadCoroutine(
    url: String,
    body: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
) = currentCoroutineContext().let { context ->
    // stop if cancelled
    context.ensureActive()
    // with request
    val requestBuilder = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(context[CoroutineExceptionHandler])
        setTag(body)
        block?.invoke(this)
        // Skipped when NetConfig.requestInterceptor is null.
        NetConfig.requestInterceptor?.intercept(this)
        // 结果转换类型
        okHttpRequest.setKType(typeOf<ImageUploadBean>())
    }
    val request = requestBuilder.buildRequest()
    val response = requestBuilder.okHttpClient.newCall(request).execute()
    val converter = requestBuilder.converter
    try {
        // Casting to the non-null type makes a null conversion result throw inside the try, so
        // that case also ends up as a ConvertException.
        converter.onConvert(object : TypeToken<ImageUploadBean>() {}.type, response) as ImageUploadBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response = response, cause = e)
    }
}
