// Stand-in for the UI kit's team provider, called only by the kit's team helpers. The app has no group
// chat: the in-memory IM holds no teams, so no account is a member of one.
package com.netease.yunxin.kit.corekit.im.provider

import com.netease.nimlib.sdk.team.model.TeamMember

object TeamProvider {
    fun queryTeamMember(teamId: String, account: String): ResultInfo<TeamMember> = ResultInfo(null)
}

class ResultInfo<T>(val value: T?)
