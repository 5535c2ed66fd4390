/*
 * Fills in the shared NetConfig at app start; this must run before the first request, since host
 * and converter are lateinit there.
 */
package app.network

import account.LoginSession
import android.app.Application
import cn.ralvitor.kt.net.NetConfig
import cn.ralvitor.kt.net.interceptor.RequestInterceptor
import com.lansario.counselor.R
import handler.ErrorHandler

object NetworkInitializer {
    /**
     * Points the HTTP layer at the API (string resource api_base_url), decodes its JSON envelope,
     * sends the login token on /auth/ paths and shows the errors no caller catches.
     */
    @JvmStatic
    fun initNetwork(application: Application) {
        NetConfig.host = application.getString(R.string.api_base_url)
        NetConfig.converter = SerializationConverter()
        // Matches /auth/ anywhere in the encoded path and reads the token as each request is made,
        // so a new login applies to the next call.
        NetConfig.requestInterceptor = RequestInterceptor { request ->
            if (request.httpUrl.build().encodedPath.contains("/auth/")) {
                request.okHttpRequest.header("token", LoginSession.getToken())
            }
        }
        NetConfig.errorHandler = ErrorHandler::onError
    }
}
