// Stand-in for the UI kit's login callback (IMKitClient.loginIM). Called on the main thread.
package com.netease.yunxin.kit.corekit.im.login

interface LoginCallback<T> {
    fun onError(code: Int, errorMsg: String)
    fun onSuccess(info: T?)
}
