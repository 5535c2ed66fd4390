package com.netease.yunxin.kit.corekit.report

/**
 * 上报策略
 * @property enabled 是否启用上报
 * @property lowPriorityEnabled 是否启用低优先级上报
 * @property normalPriorityEnabled 是否启用一般优先级上报
 * @property highPriorityEnabled 是否启用高优先级上报
 * @property blacklist 组件事件上报黑名单
 * @property whitelist 组件事件上报白名单
 */
internal data class Strategy(
  val enabled: Boolean = false,
  val lowPriorityEnabled: Boolean = false,
  val normalPriorityEnabled: Boolean = false,
  val highPriorityEnabled: Boolean = false,
  val blacklist: List<String> = emptyList(),
  val whitelist: List<String> = emptyList()
) {
  /**
   * An empty blacklist excludes nothing.
   */
  fun inBlacklist(component: String) = blacklist.isNotEmpty() && blacklist.contains(component)

  /**
   * An empty whitelist admits every component; otherwise only listed ones pass.
   */
  fun inWhitelist(component: String) = whitelist.isEmpty() || whitelist.contains(component)
}
