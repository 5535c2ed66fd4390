package im

import android.content.Context
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.kit.corekit.im.IMKitClient

/** Starts the IM SDK; a stored login logs in at once. */
object ImLoginManager {
    /**
     * authProvider is where the SDK asks for a fresh token when it logs in again by itself; the
     * in-memory IM stand-in never does.
     */
    @JvmStatic
    fun init(context: Context, appKey: String, @Suppress("UNUSED_PARAMETER") authProvider: AuthProvider, autoLogin: LoginInfo?) {
        IMKitClient.init(appKey, autoLogin)
    }
}
