// Stand-ins for the IM SDK's team (group chat) types, named only by the kit's team helpers; the app
// has no group chat and the in-memory IM holds no teams.
package com.netease.nimlib.sdk.team.model

/**
 * Empty here; the SDK's Team exposes getId, getName and more.
 */
interface Team

interface TeamMember {
    val account: String
}

interface TeamInfoResult
