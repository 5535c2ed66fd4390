/*
 * Keeps a JSON list of IMUserInfo under one KeyValueStore key and reads it back with Gson. Each
 * save replaces the whole list with the logged-in user's own entry, when there is a session,
 * followed by the given contact.
 */
package app.util2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansario.counselor.ui.login.entity.IMUserInfo
import account.LoginSession
import storage.KeyValueStore

internal object IMUserInfoStore {

    /**
     * 获取缓存信息
     */
    fun getImUserInfos(): MutableList<IMUserInfo> {
        val string = KeyValueStore.get("key_im_user_info")
        if (string.isNullOrEmpty()) {
            return ArrayList<IMUserInfo>()
        } else {
            val type = object : TypeToken<List<IMUserInfo>>() {}.type
            return Gson().fromJson(string, type)
        }
    }

    /**
     * 保存用户信息
     */
    fun saveImUserInfo(accountId: String, userName: String, avatar: String?) {
        val userInfo = IMUserInfo(accountId, userName, avatar)
        val userInfoList = KeyValueStore["key_im_user_info"]
        val type = object : TypeToken<List<IMUserInfo>>() {}.type
        // The stored list is parsed only to be cleared, so earlier entries never survive a save.
        var imUserInfoS: ArrayList<IMUserInfo>? = Gson().fromJson(userInfoList, type)
        if (imUserInfoS.isNullOrEmpty()) {
            imUserInfoS = ArrayList<IMUserInfo>()
        } else {
            imUserInfoS.clear()
        }
        /**
         * 添加自己的信息
         */
        val account = LoginSession.getLoginUserInfo()
        if (account != null) {
            val user =
                IMUserInfo(account.nimAccountId, account.nickName, account.avatar)
            // The own entry goes first, so a saved list holds one or two items.
            imUserInfoS.add(user)
        }
        imUserInfoS.add(userInfo)
        KeyValueStore.put("key_im_user_info", Gson().toJson(imUserInfoS))
    }
}
