/*
 * Hands back the member list from the team transfer unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember

internal suspend fun transferTeamResult(result: List<TeamMember>?): List<TeamMember>? {
  return result
}
