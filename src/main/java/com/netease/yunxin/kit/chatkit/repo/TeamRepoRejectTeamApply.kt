/*
 * Returns the reject-apply result as given, with no mapping or checks.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun rejectTeamApplyResult(result: Void?): Void? {
  return result
}
