/*
 * Passes the team search result through unchanged, keeping null when none arrives.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamInfoResult

internal suspend fun searchTeamListResult(result: TeamInfoResult?): TeamInfoResult? {
  return result
}
