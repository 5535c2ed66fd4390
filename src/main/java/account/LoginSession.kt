/*
 * Persists the login and the user info as JSON strings under two store keys, and every getter
 * decodes from the store again with no copy kept in memory. Assigning session and calling
 * saveUserInfo write at once, and clear writes null under both keys. When the store gives null,
 * the helpers return false, 0 or an empty string.
 */
package account

import com.lansario.counselor.ui.login.entity.LoginInfo
import com.lansario.counselor.ui.login.entity.LoginUserInfo
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import storage.KeyValueStore

/**
 * The logged-in counsellor: the login (token, uid) and the user info, kept in the key-value store so
 * that a restart stays logged in.
 */
object LoginSession {
    private const val KEY_LOGIN_INFO = "key_login_info"
    private const val KEY_USER_INFO = "key_login_user_info"
    /**
     * ignoreUnknownKeys lets stored JSON that carries fields the entity classes lack still decode
     * instead of throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    var session: LoginInfo?
        get() = KeyValueStore[KEY_LOGIN_INFO]?.let { json.decodeFromString<LoginInfo>(it) }
        set(value) = KeyValueStore.put(KEY_LOGIN_INFO, value?.let { json.encodeToString(it) })

    /**
     * An empty token counts as logged out, the same as no stored login.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = !session?.access_token.isNullOrEmpty()

    @JvmStatic
    fun getUserId(): Long = session?.uid ?: 0L

    @JvmStatic
    fun getToken(): String = session?.access_token ?: ""

    @JvmStatic
    fun getLoginUserInfo(): LoginUserInfo? =
        KeyValueStore[KEY_USER_INFO]?.let { json.decodeFromString<LoginUserInfo>(it) }

    @JvmStatic
    fun getUserInfo(): LoginUserInfo? = getLoginUserInfo()

    /** The IM account of the logged-in user, "" before the user info has loaded. */
    @JvmStatic
    fun getAccountId(): String = getLoginUserInfo()?.nimAccountId ?: ""

    @JvmStatic
    fun saveUserInfo(userInfo: LoginUserInfo) = KeyValueStore.put(KEY_USER_INFO, json.encodeToString(userInfo))

    @JvmStatic
    fun clear() {
        KeyValueStore.put(KEY_LOGIN_INFO, null)
        KeyValueStore.put(KEY_USER_INFO, null)
    }
}
