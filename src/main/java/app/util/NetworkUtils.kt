/*
 * Reports whether the device is connected, using ConnectivityManager and picking the query by API
 * level.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * 是否有网络，有网络且连接上才算
 */
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // On API 23 and above, the active network counts only if it has cellular, Wi-Fi or Ethernet
    // transport; other transports or missing capabilities give false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = manager.activeNetwork ?: return false
        val capability = manager.getNetworkCapabilities(network)
        capability?.run {
            if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return true
            }
        }
    } else {
        // Older APIs use the connected flag of activeNetworkInfo instead.
        val info = manager.activeNetworkInfo
        info?.run {
            if (isConnected) {
                return true
            }
        }
    }
    return false
}
