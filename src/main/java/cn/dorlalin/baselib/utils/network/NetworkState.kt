package cn.dorlalin.baselib.utils.network

/** The connection a network-state receiver method is filtered on. */
enum class NetworkState { NONE, WIFI, MOBILE }
