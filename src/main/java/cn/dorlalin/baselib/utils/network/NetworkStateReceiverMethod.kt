package cn.dorlalin.baselib.utils.network

import java.lang.reflect.Method

/**
 * Holds a target object, a reflected Method and an optional NetworkState filter.
 */
class NetworkStateReceiverMethod(
    var target: Any? = null,
    var method: Method? = null,
    var monitorFilter: Array<NetworkState>? = null
)
