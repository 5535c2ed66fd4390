/*
 * Returns the quit-team result unchanged, so a null Void passes straight through.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun quitTeamResult(result: Void?) = result
