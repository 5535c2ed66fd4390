package app.mine

import cn.ralvitor.kt.net.exception.ConvertException
import cn.ralvitor.kt.net.exception.NetException
import com.lansario.counselor.ui.login.entity.LoginUserInfo
import kotlin.reflect.typeOf
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * 更新用户资料
 * @param url String
 * @param body Any?
 * @param block 配置请求
 * @return LoginUserInfo
 */
suspend fun putLoginUserInfoCoroutine(
    url: String,
    body: Any? = null,
    block: (y1.b_2.() -> Unit)? = null
) = currentCoroutineContext().let { context ->
    // stop if cancelled
    context.ensureActive()
    // with request
    val requestBuilder = y1.b_2().apply {
        o(url)
        n(y1.d_2.PUT)
        // Fails first if the coroutine is already cancelled, before any request is built.
        l(context[xe.e0_2.W])
        p(body)
        // Runs after the defaults above, so anything block sets comes after them. It is skipped
        // when block is null.
        block?.invoke(this)
        n1.b_2.a.i()?.a(this)
        // 结果转换类型
        y1.e_2.d(j(), typeOf<LoginUserInfo>())
    }
    val request = requestBuilder.e()
    // execute() blocks the calling thread until the response arrives.
    val response = requestBuilder.i().newCall(request).execute()
    val converter = requestBuilder.f()
    try {
        converter.a(object : x1.c_2<LoginUserInfo>() {}.b, response) as LoginUserInfo
    } catch (e: NetException) {
        // Rethrown unchanged so the catch below does not wrap it.
        throw e
    } catch (e: Throwable) {
        // Any other failure, including a failed cast to LoginUserInfo, becomes a ConvertException
        // that carries the response.
        throw ConvertException(response = response, throwable = e)
    }
}
