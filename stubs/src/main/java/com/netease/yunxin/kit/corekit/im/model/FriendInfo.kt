// Stand-in for the UI kit's friend entry, named only by the kit's team helpers (the app keeps no
// friend list).
package com.netease.yunxin.kit.corekit.im.model

class FriendInfo
