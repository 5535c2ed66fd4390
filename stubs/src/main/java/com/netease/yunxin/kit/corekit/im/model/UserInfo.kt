// Stand-in for the UI kit's user profile (name and avatar of an IM account), as the user-info
// delegate returns it.
package com.netease.yunxin.kit.corekit.im.model

class UserInfo(val account: String, val name: String?, val avatar: String?) {
    override fun toString() = "UserInfo($account, $name)"
}
