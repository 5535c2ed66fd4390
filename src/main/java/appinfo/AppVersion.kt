/*
 * Reads the version name from the package manager, giving an empty string when it is null.
 */
package appinfo

import android.content.Context

/** The installed version of the app. */
class AppVersion(private val context: Context) {
    fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
