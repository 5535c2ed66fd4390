// Stand-in for the UI kit's team repository: only the profile lookup the kit's team helpers call,
// answered by the app's user-info delegate.
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.model.UserInfo

object TeamRepo {
    fun getUserInfoMap(accounts: List<String>): Map<String, UserInfo?> =
        accounts.associateWith { IMKitClient.getUserInfo(it) }
}
