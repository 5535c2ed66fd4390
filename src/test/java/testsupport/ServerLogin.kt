/*
 * Shared setup for the screen tests. startServerAndLogIn brings up a freshly seeded server and the
 * app's networking, then logs in through the same HTTP calls the app makes. waitFor lets
 * asynchronous responses reach the UI by running the main looper while a condition is polled.
 */
package testsupport

import account.LoginSession
import android.app.Application
import android.os.Looper
import apiserver.ApiServer
import app.network.NetworkInitializer
import cn.ralvitor.kt.net.Get
import cn.ralvitor.kt.net.Post
import cn.ralvitor.utils.AppContextHolder
import com.lansario.counselor.ui.login.entity.LoginInfo
import com.lansario.counselor.ui.login.entity.LoginUserInfo
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.KeyValueStore
import java.time.Duration

/**
 * The screen tests' common start: the API stand-in on 127.0.0.1:8765, the app's HTTP setup, and a real
 * login of the seed account (with its user info when withUser).
 */
fun startServerAndLogIn(withUser: Boolean = true): Application {
    // start stops any server left running and reloads the seed, so every call begins from the same
    // state.
    ApiServer.start(8765)
    val app = RuntimeEnvironment.getApplication()
    AppContextHolder.init(app)
    KeyValueStore.init(app, false)
    NetworkInitializer.initNetwork(app)
    runBlocking {
        // The session is stored before the user request because the server answers every /auth/
        // path with 401 unless the request carries a token from login.
        LoginSession.session = Post<LoginInfo>("/api_counselor/login") {
            param("login_type", "PASSWORD")
            param("username", "counselor01")
            param("ticket", "123456")
        }.await()
        // 10001 must equal the seed user's id. ApiState.route answers any other id with 404.
        if (withUser) LoginSession.saveUserInfo(Get<LoginUserInfo>("/api_counselor/auth/user/10001").await())
    }
    return app
}

/** Idles the main looper (advancing its clock by step each time, if given) until done, for at most 5 s. */
fun waitFor(step: Duration? = null, done: () -> Boolean) {
    // On timeout the loop simply returns, leaving the caller's assertion to report the failure.
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) {
        if (step == null) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        // The short sleep gives background threads time to post their results to the main looper
        // before the next check.
        Thread.sleep(5)
    }
    // One last idle runs anything posted after the final check.
    shadowOf(Looper.getMainLooper()).idle()
}
