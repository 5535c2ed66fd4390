/*
 * Fetches a reporting strategy for one app key over HTTP, once, and then uses it to decide which
 * events may be reported. Call and await ensureStrategyReady before relying on shouldReportEvent.
 * Until a fetch succeeds, strategy stays DEFAULT, whose enabled is false, so every event is
 * refused.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson
import com.netease.yunxin.kit.alog.ALog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

internal class ReportStrategy internal constructor(val appKey: String) {

  private val initialized = AtomicBoolean(false)

  var strategy = DEFAULT

  /** 失败时最多尝试MAX_RETRY次，两次尝试之间依次间隔2秒和4秒 */
  suspend fun ensureStrategyReady() {
    // Only the first caller fetches. Later or concurrent callers return at once, possibly before
    // strategy is set, and a failed run is never retried by another call.
    if (!initialized.compareAndSet(false, true)) {
      return
    }

    val request = Request.Builder().url(ONLINE_URL).get()
    request.addHeader("appKey", appKey)
    request.addHeader("platform", "Android")
    val httpRequest = request.build()
    val okHttpClient = OkHttpClient.Builder().build()
    for (i in 1..MAX_RETRY) {
      val result: Strategy? =
        runCatching {
            withContext(Dispatchers.IO) {
              val response = okHttpClient.newCall(httpRequest).execute()
              val result = response.body?.string()
              ALog.d(
                "XKitReporter",
                "Get report strategy: appKey=$appKey, code=${response.code}, data=$result"
              )
              // A non-200 code, an empty body or any exception caught by runCatching yields null,
              // which counts as a failed try.
              return@withContext if (response.code == 200 && !result.isNullOrEmpty()) {
                Gson().fromJson(result, Strategy::class.java)
              } else {
                null
              }
            }
          }
          .getOrElse { null }

      // If all tries fail, strategy keeps its previous value, DEFAULT unless set elsewhere.
      if (result != null) {
        strategy = result
        break
      } else if (i < MAX_RETRY) {
        delay(i * 2000L)
      }
    }

    ALog.d("XKitReporter", "Use report strategy: appKey=$appKey, strategy=$strategy")
  }

  /**
   * True only if reporting is enabled, appKey equals this instance's, and the flag for this
   * priority is set. The component must also be absent from the blacklist and present in the
   * whitelist; an empty whitelist admits every component.
   */
  fun shouldReportEvent(appKey: String, component: String, priority: EventPriority): Boolean {
    return strategy.enabled &&
      this.appKey == appKey &&
      (priority == EventPriority.LOW && strategy.lowPriorityEnabled ||
        priority == EventPriority.NORMAL && strategy.normalPriorityEnabled ||
        priority == EventPriority.HIGH && strategy.highPriorityEnabled) &&
      !strategy.inBlacklist(component) &&
      strategy.inWhitelist(component)
  }

  companion object {

    private const val TEST_URL = "https://report-qa.example/report_conf"

    private const val ONLINE_URL = "https://report.example/report_conf"

    private const val MAX_RETRY = 3

    private val DEFAULT = Strategy(enabled = false)
  }
}
