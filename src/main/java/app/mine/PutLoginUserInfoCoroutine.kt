/*
 * Sends a PUT that updates the user's profile and returns the LoginUserInfo parsed from the
 * response. Cancellation is checked once, before the request is built. The request then takes
 * defaults, the caller's changes, the global interceptor and the expected result type, in that
 * order. The call blocks its thread, so MineIntroductionViewModel runs it on Dispatchers.IO.
 */
package app.mine

import cn.ralvitor.kt.net.exception.ConvertException
import cn.ralvitor.kt.net.exception.NetException
import cn.ralvitor.kt.net.NetConfig
import cn.ralvitor.kt.net.request.BodyRequest
import cn.ralvitor.kt.net.request.Method
import cn.ralvitor.kt.net.request.setKType
import com.google.gson.reflect.TypeToken
import com.lansario.counselor.ui.login.entity.LoginUserInfo
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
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
    block: (BodyRequest.() -> Unit)? = null
) = currentCoroutineContext().let { context ->
    // stop if cancelled
    context.ensureActive()
    // with request
    val requestBuilder = BodyRequest().apply {
        setPath(url)
        method = Method.PUT
        setGroup(context[CoroutineExceptionHandler])
        setTag(body)
        block?.invoke(this)
        NetConfig.requestInterceptor?.intercept(this)
        // 结果转换类型
        okHttpRequest.setKType(typeOf<LoginUserInfo>())
    }
    val request = requestBuilder.buildRequest()
    val response = requestBuilder.okHttpClient.newCall(request).execute()
    val converter = requestBuilder.converter
    try {
        converter.onConvert(object : TypeToken<LoginUserInfo>() {}.type, response) as LoginUserInfo
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response = response, cause = e)
    }
}
