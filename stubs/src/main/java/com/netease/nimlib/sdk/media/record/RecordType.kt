// Stand-in for the IM SDK's audio record format.
package com.netease.nimlib.sdk.media.record

enum class RecordType { AAC, AMR }
