// Stand-in for the UI kit's profile field key (IUserInfoDelegate.updateUserInfo).
package com.netease.yunxin.kit.corekit.im.model

enum class UserField { Name, Avatar }
