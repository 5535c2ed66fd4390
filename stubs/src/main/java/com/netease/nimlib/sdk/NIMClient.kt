// Stand-in for the IM SDK's client entry class: here it only reports the stand-in's version (read by
// reflection in corekit.report.SDKVersionsProvider). The in-memory IM itself is IMKitClient, ChatRepo,
// ChatObserverRepo and RemoteSide.
package com.netease.nimlib.sdk

object NIMClient {
    /**
     * Fixed here; the real SDK reports its own release.
     */
    private const val VERSION = "stand-in-1.0"

    @JvmStatic
    fun getSDKVersion(): String = VERSION
}
