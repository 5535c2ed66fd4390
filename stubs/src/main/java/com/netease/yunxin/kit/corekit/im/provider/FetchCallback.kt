// Stand-in for the UI kit's result callback of a query (ChatRepo.queryMessageList, user-info
// delegate). Called on the main thread.
package com.netease.yunxin.kit.corekit.im.provider

interface FetchCallback<T> {
    fun onSuccess(data: T?)
    fun onError(code: Int, errorMsg: String)
}
