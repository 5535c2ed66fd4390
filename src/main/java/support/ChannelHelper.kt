/*
 * Reads the channel name from the app's own manifest meta-data.
 */
package support

import android.content.Context
import android.content.pm.PackageManager

object ChannelHelper {
    /** The distribution channel named by the manifest's "CHANNEL" meta-data, "" without one. */
    @JvmStatic
    fun getChannel(context: Context): String = try {
        // toString() also turns a meta-data value stored as a number into its decimal text.
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString() ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
