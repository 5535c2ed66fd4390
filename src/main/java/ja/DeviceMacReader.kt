package ja

import android.content.Context
import java.net.NetworkInterface

object DeviceMacReader {
    /** The Wi-Fi interface's MAC as "aa:bb:cc:dd:ee:ff", null when it can't be read. */
    @JvmStatic
    fun read(context: Context): String? = try {
        NetworkInterface.getByName("wlan0")?.hardwareAddress
            ?.joinToString(":") { String.format("%02x", it) }
    } catch (e: Exception) {
        null
    }
}
