// Stand-in for the UI kit's telemetry property source (SDKVersionsProvider implements it).
package com.netease.yunxin.kit.corekit.report

interface EventPropertyProvider {
    fun provideProperties(): Map<String, Any>
}
