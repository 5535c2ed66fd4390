package handler

import account.LoginSession
import android.content.Intent
import app.util.ToastUtils
import cn.ralvitor.kt.net.exception.ResponseException
import cn.ralvitor.utils.AppContextHolder
import com.lansario.counselor.R
import com.lansario.counselor.ui.login.LoginActivity

/**
 * Shows a failed request to the user. An invalid or expired token (code 401) logs out to the login
 * screen; any other error is toasted with its message.
 */
object ErrorHandler {
    private const val CODE_TOKEN_INVALID = 401

    @JvmStatic
    fun onError(e: Throwable) {
        if (e is ResponseException && e.code == CODE_TOKEN_INVALID) {
            val context = AppContextHolder.getContext()
            LoginSession.clear()
            ToastUtils.showToast(context.getString(R.string.login_to_expired))
            context.startActivity(
                Intent(context, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            ToastUtils.showToast(e.message)
        }
    }
}
