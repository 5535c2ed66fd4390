package app.mine

import cn.ralvitor.kt.net.exception.ConvertException
import cn.ralvitor.kt.net.exception.NetException
import com.lansario.counselor.ui.main.entity.ImageUploadBean
import kotlin.reflect.typeOf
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
    block: (y1.b_2.() -> Unit)? = null
) = currentCoroutineContext().let { context ->
    // stop if cancelled
    context.ensureActive()
    // with request
    val requestBuilder = y1.b_2().apply {
        o(url)
        n(y1.d_2.POST)
        l(context[xe.e0_2.W])
        p(body)
        // Caller configuration such as the file part set by uploadImage is applied here, after the
        // POST defaults.
        block?.invoke(this)
        // Skipped when i() returns null.
        n1.b_2.a.i()?.a(this)
        // 结果转换类型
        y1.e_2.d(j(), typeOf<ImageUploadBean>())
    }
    val request = requestBuilder.e()
    // execute() is synchronous, so callers run this on Dispatchers.IO.
    val response = requestBuilder.i().newCall(request).execute()
    val converter = requestBuilder.f()
    try {
        converter.a(object : x1.c_2<ImageUploadBean>() {}.b, response) as ImageUploadBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps any non-NetException failure, such as a bad cast, together with the response.
        throw ConvertException(response = response, throwable = e)
    }
}
