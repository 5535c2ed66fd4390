package im

import account.LoginSession
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback

/** Logs the loaded user into the IM with the account and IM token of the stored user info. */
object IMLogic {
    @JvmStatic
    fun loginIM(callback: LoginCallback<LoginInfo>) {
        val user = LoginSession.getLoginUserInfo()
        IMKitClient.loginIM(LoginInfo(user?.nimAccountId, user?.nimAccountToken), callback)
    }
}
