// Stand-in for the IM SDK's login info: the IM account and its token, as handed to IMKitClient.init
// (auto-login) and IMKitClient.loginIM.
package com.netease.nimlib.sdk.auth

import java.io.Serializable

class LoginInfo(val account: String?, val token: String?) : Serializable {
    override fun toString() = "LoginInfo(account=$account)"
}
