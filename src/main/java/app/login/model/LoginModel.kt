/*
 * Runs login and logout inside launchAndroidScope and reports progress through an ApiCallback. On
 * success, login posts the credentials and stores the returned entity in LoginSession, then calls
 * onFinish before onSuccess. On failure it calls onFinish, then onError with the message, and
 * hands the throwable to ErrorHandler.
 */
package app.login.model

import account.LoginSession
import handler.ErrorHandler
import network.ApiCallback
import app.util.launchAndroidScope
import cn.ralvitor.kt.net.Post
import com.lansario.counselor.ui.login.entity.LoginInfo

object LoginModel {

    @JvmStatic
    fun login(username: String, password: String, callback: ApiCallback<LoginInfo>) {
        launchAndroidScope {
            callback.onStart()
            val entity =
                Post<LoginInfo>("/api_counselor/login") {
                    // The password is sent under the "ticket" key, with login_type set to
                    // PASSWORD.
                    params("login_type" to "PASSWORD", "username" to username, "ticket" to password)
                }.await()
            // The typed username is set on the entity before it becomes the session.
            entity.username = username
            LoginSession.session = entity
            callback.onFinish()
            callback.onSuccess(entity)
        }.catch {
            callback.onFinish()
            callback.onError(it.message)
            ErrorHandler.onError(it)
        }
    }

    @JvmStatic
    fun quitLogin(callback: ApiCallback<String?>) {
        launchAndroidScope {
            callback.onSuccess("success")
        }.catch {
            // Here ErrorHandler runs before the callback, the reverse of login's order.
            ErrorHandler.onError(it)
            callback.onError(it.message)
        }
    }
}
