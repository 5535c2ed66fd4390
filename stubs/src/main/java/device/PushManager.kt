// Stand-in for the device-fingerprint SDK: init derives this device's fingerprint id ("dfId") from
// what it is given (the app's package and the device id), the same id for the same inputs, and
// hands it to the callback.
package device

import android.app.Application
import android.util.Log
import java.security.MessageDigest

object PushManager {
    private var logEnabled = true

    @JvmStatic
    fun enableLog(enabled: Boolean) {
        logEnabled = enabled
    }

    @JvmStatic
    fun init(application: Application, deviceId: String, callback: (String) -> Unit) {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("${application.packageName}:$deviceId".toByteArray())
        val dfId = digest.take(16).joinToString("") { "%02x".format(it) }
        if (logEnabled) Log.i("PushManager", "fingerprint $dfId for device $deviceId")
        callback(dfId)
    }
}
