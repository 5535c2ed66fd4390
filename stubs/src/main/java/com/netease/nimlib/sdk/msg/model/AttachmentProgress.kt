// Stand-in for the IM SDK's attachment transfer progress of a message (audio upload), reported to
// ChatObserverRepo's attachment-progress observers.
package com.netease.nimlib.sdk.msg.model

class AttachmentProgress(val uuid: String, val transferred: Long, val total: Long) {
    override fun toString() = "AttachmentProgress($uuid, $transferred/$total)"
}
