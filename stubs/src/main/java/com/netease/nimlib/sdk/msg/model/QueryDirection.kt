// Stand-in for the IM SDK's history query direction (ChatRepo.queryMessageList).
package com.netease.nimlib.sdk.msg.model

enum class QueryDirection {
    /** From the anchor (or the newest message) back in time, newest first. */
    NEWEST_FIRST,

    /** From the anchor (or the oldest message) forward in time, oldest first. */
    OLDEST_FIRST
}
