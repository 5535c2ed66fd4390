// Stand-in for the UI kit's team member joined with its profile (the kit's team helpers fill it).
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo

class UserInfoWithTeam(val teamInfo: TeamMember) {
    var userInfo: UserInfo? = null
    var friendInfo: FriendInfo? = null
}
