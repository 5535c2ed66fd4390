/*
 * Returns the member list from removing managers exactly as received.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember

internal suspend fun removeManagersResult(members: List<TeamMember>?) = members
