// Stand-in for the UI kit's team joined with the logged-in account's membership.
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember

class TeamWithCurrentMember(val team: Team, val teamMember: TeamMember?, val stickTop: Boolean)
