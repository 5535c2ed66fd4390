/*
 * Checks that LoginSession keeps its login in KeyValueStore: the saved token and user info survive
 * the store being opened again, and clear() removes them.
 */
package account

import android.app.Application
import com.lansario.counselor.ui.login.entity.LoginInfo
import com.lansario.counselor.ui.login.entity.LoginUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.KeyValueStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginSessionTest {
    @Test
    fun sessionSurvivesRestartAndClearLogsOut() {
        val app = RuntimeEnvironment.getApplication()
        // The store must be opened before LoginSession reads or writes it.
        KeyValueStore.init(app, false)
        // A fresh store holds no login.
        assertFalse(LoginSession.isLoggedIn())
        LoginSession.session = LoginInfo(access_token = "tok-1", uid = 42)
        LoginSession.saveUserInfo(
            LoginUserInfo(id = 42, lastLoginTime = 0, nickName = "林老师", desc = null, nimAccountId = "nim42",
                nimAccountStatus = "normal", nimAccountToken = "nimtok")
        )

        // A restart opens the store again and reads everything from it.
        KeyValueStore.init(app, false)
        // Each value comes back from the reopened store, with the user id as a Long.
        assertTrue(LoginSession.isLoggedIn())
        assertEquals(42L, LoginSession.getUserId())
        assertEquals("tok-1", LoginSession.getToken())
        assertEquals("nim42", LoginSession.getAccountId())
        assertEquals("林老师", LoginSession.getUserInfo()?.nickName)

        // After clear(), the user info reads as null and the account id as an empty string, not
        // null.
        LoginSession.clear()
        assertFalse(LoginSession.isLoggedIn())
        assertNull(LoginSession.getLoginUserInfo())
        assertEquals("", LoginSession.getAccountId())
    }
}
