/*
 * Returns the set-notify result exactly as received, null included.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun setTeamNotifyResult(result: Void?): Void? {
  return result
}
