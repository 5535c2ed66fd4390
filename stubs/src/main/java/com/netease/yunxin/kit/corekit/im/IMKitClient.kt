// Stand-in for the UI kit's client entry over the IM SDK: init with an app key and optional
// auto-login, login, the logged-in account, and the app's user-info delegate. The whole IM is in
// memory, in this process: messages are in ChatRepo, observers in ChatObserverRepo, and RemoteSide
// plays the other side. Callbacks and observers run on the main thread.
package com.netease.yunxin.kit.corekit.im

import android.os.Handler
import android.os.Looper
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.kit.corekit.im.extend.IUserInfoDelegate
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.netease.yunxin.kit.corekit.im.model.UserInfo

object IMKitClient {
    /** Error codes passed to LoginCallback.onError and FetchCallback.onError. */
    const val CODE_EMPTY_LOGIN = 400
    const val CODE_NOT_LOGGED_IN = 401
    const val CODE_NOT_FOUND = 404
    const val CODE_NOT_INITIALIZED = 412

    @Volatile
    private var appKey: String? = null

    /** The logged-in IM account, null before a login. */
    @Volatile
    @JvmStatic
    var account: String? = null
        private set

    @Volatile
    private var userInfoDelegate: IUserInfoDelegate? = null

    /** Logs autoLogin in at once when it holds an account and a token. */
    @JvmStatic
    fun init(appKey: String, autoLogin: LoginInfo?) {
        require(appKey.isNotEmpty()) { "empty app key" }
        this.appKey = appKey
        if (autoLogin != null && isComplete(autoLogin)) {
            account = autoLogin.account
        }
    }

    /** An empty account or token is refused with CODE_EMPTY_LOGIN, a call before init with CODE_NOT_INITIALIZED. */
    @JvmStatic
    fun loginIM(info: LoginInfo, callback: LoginCallback<LoginInfo>?) {
        val error = when {
            appKey == null -> CODE_NOT_INITIALIZED
            !isComplete(info) -> CODE_EMPTY_LOGIN
            else -> 0
        }
        if (error == 0) {
            account = info.account
        }
        postMain {
            if (error == 0) callback?.onSuccess(info)
            else callback?.onError(error, if (error == CODE_EMPTY_LOGIN) "empty account or token" else "not initialized")
        }
    }

    /** Every lookup asks the delegate, whatever cacheEnabled says (the app's delegate reads a stored list). */
    @JvmStatic
    fun setUserInfoDelegate(delegate: IUserInfoDelegate?, cacheEnabled: Boolean) {
        userInfoDelegate = delegate
    }

    /** Name and avatar of an account from the delegate; null without one. */
    @JvmStatic
    fun getUserInfo(account: String): UserInfo? = userInfoDelegate?.getUserInfo(account)

    private fun isComplete(info: LoginInfo) = !info.account.isNullOrEmpty() && !info.token.isNullOrEmpty()

    internal fun postMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
