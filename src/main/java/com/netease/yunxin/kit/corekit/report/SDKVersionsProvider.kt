/*
 * Supplies IM and RTC SDK version strings as event properties, found by reflection on first use
 * and then cached.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.nimlib.sdk.NIMClient

internal object SDKVersionsProvider : EventPropertyProvider {

  private const val IMClassName = "com.netease.nimlib.sdk.NIMClient"
  private const val IMMethodName = "getSDKVersion"

  private const val RTCClassName = "com.netease.lava.nertc.sdk.NERtc"
  private const val RTCMethodName = "version"
  private const val RTCFieldName = "versionName"

  /**
   * Lazy, so reflection runs once; results, empty ones included, are kept for the object's
   * lifetime.
   */
  private val sdkVersions by lazy {
    mapOf("imVersion" to getIMVersion(), "nertcVersion" to getRTCVersion())
  }

  override fun provideProperties(): Map<String, Any> {
    return sdkVersions
  }

  private fun getIMVersion(): String {
    var version = ""
    try {
      val method = NIMClient::class.java.getDeclaredMethod(IMMethodName)
      // getSDKVersion is static, so invoke gets a null receiver. Any failure leaves the version
      // empty.
      version = method.invoke(null)?.toString() ?: ""
    } catch (_: Exception) {}

    return version
  }

  private fun getRTCVersion(): String {
    var version = ""
    try {
      // Loading by name avoids a compile-time dependency on the RTC SDK; if it is missing, the
      // exception is caught and the version stays empty.
      val clazz = Class.forName(RTCClassName)
      val method = clazz.getDeclaredMethod(RTCMethodName)
      val versionInfo = method.invoke(null)
      val field = versionInfo.javaClass.getDeclaredField(RTCFieldName)
      version = field.get(versionInfo)?.toString() ?: ""
    } catch (_: Exception) {}

    return version
  }
}
