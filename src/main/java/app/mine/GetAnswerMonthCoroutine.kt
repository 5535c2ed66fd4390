package app.mine

import cn.ralvitor.kt.net.exception.ConvertException
import cn.ralvitor.kt.net.exception.NetException
import com.lansario.counselor.ui.mine.entity.AnswerMonthDataBean
import kotlin.reflect.typeOf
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
    block: (y1.a_2.() -> Unit)? = null
) = currentCoroutineContext().let { context ->
    // stop if cancelled
    context.ensureActive()
    // with request
    val requestBuilder = y1.g_2().apply {
        o(url)
        n(y1.d_2.GET)// 数据是get请求
        l(context[xe.e0_2.W])
        p(body)
        block?.invoke(this)
        n1.b_2.a.i()?.a(this)
        // 结果转换类型
        y1.e_2.d(j(), typeOf<AnswerMonthDataBean?>())
    }
    val request = requestBuilder.e()
    val response = requestBuilder.i().newCall(request).execute()
    val converter = requestBuilder.f()
    try {
        // A null from the converter passes this cast and is returned. Only a non-null value of
        // another type fails and gets wrapped below.
        converter.a(object : x1.c_2<AnswerMonthDataBean>() {}.b, response)
                as AnswerMonthDataBean?
    } catch (e: NetException) {
        // Passed through untouched, unlike other errors.
        throw e
    } catch (e: Throwable) {
        // The ConvertException keeps the response for the caller.
        throw ConvertException(response = response, throwable = e)
    }
}
