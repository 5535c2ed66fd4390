// Stand-in for the UI kit's user-info delegate: the app supplies names and avatars of IM accounts
// (IMKitClient.setUserInfoDelegate; read through IMKitClient.getUserInfo).
package com.netease.yunxin.kit.corekit.im.extend

import com.netease.yunxin.kit.corekit.im.model.UserField
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

interface IUserInfoDelegate {
    fun fetchUserInfo(accountList: List<String>, callback: FetchCallback<List<UserInfo>>): Boolean
    fun getUserInfo(account: String): UserInfo?
    fun updateUserInfo(fields: Map<UserField, Any>, callback: FetchCallback<Void>)
}
