/*
 * Wraps each team member in a UserInfoWithTeam and attaches friend info from the given map by
 * account. User info comes from TeamRepo in batches of at most maxCount accounts.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import kotlin.math.min

internal suspend fun queryTeamMemberListWithUserInfoResult(
  teamMembers: List<TeamMember>?,
  maxCount: Int,
  friendInfoMap: Map<String, FriendInfo>
): List<UserInfoWithTeam>? {
  // A null member list returns null instead of an empty list.
  val list: MutableList<UserInfoWithTeam> =
    teamMembers?.asSequence()?.map { UserInfoWithTeam(it) }?.toMutableList() ?: return null
  val accounts = list.map { it.teamInfo.account }
  val size = accounts.size
  // user info is fetched in batches of at most maxCount accounts
  var startIndex = 0
  var endIndex = min(size, startIndex + maxCount)
  // For example, 5 accounts with maxCount 2 give the batches 0–2, 2–4 and 4–5. A maxCount of 0
  // skips the loop, so user and friend info stay unset.
  while (startIndex < endIndex) {
    val infoMap = TeamRepo.getUserInfoMap(accounts.subList(startIndex, endIndex))
    list.subList(startIndex, endIndex).forEach { info ->
      info.userInfo = infoMap[info.teamInfo.account]
      info.friendInfo = friendInfoMap[info.teamInfo.account]
    }
    startIndex = endIndex
    endIndex = min(endIndex + maxCount, size)
  }
  return list
}
