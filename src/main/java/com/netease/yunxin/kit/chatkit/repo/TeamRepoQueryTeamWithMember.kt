/*
 * Returns null for a null team. Otherwise it pairs the team with the value of the accId member
 * query in teamId and with the stick flag.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.model.TeamWithCurrentMember
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider

internal suspend fun queryTeamWithMemberResult(team: Team?, teamId: String, accId: String, stick: Boolean): TeamWithCurrentMember? {
  team ?: return null
  val member = TeamProvider.queryTeamMember(teamId, accId).value
  return TeamWithCurrentMember(team, member, stick)
}
