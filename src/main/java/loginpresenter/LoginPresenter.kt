/*
 * Drives the login screen: checkLoginEnable enables the button only when both fields hold text,
 * and loginAccount passes the credentials to LoginModel and maps its callback onto the view's
 * loading and success calls.
 */
package loginpresenter

import app.login.model.LoginModel
import com.lansario.counselor.ui.login.entity.LoginInfo
import loginview.LoginView
import mvp.BasePresenter
import network.ApiCallback

class LoginPresenter(private val view: LoginView) : BasePresenter {
    override fun clear() {}

    /**
     * A single space already counts as input here.
     */
    fun checkLoginEnable(account: String, password: String) =
        view.setLoginEnabled(account.isNotEmpty() && password.isNotEmpty())

    fun loginAccount(account: String, password: String) {
        LoginModel.login(account, password, object : ApiCallback<LoginInfo> {
            override fun onStart() = view.showLoading()

            override fun onFinish() = view.cancelLoading()

            override fun onSuccess(data: LoginInfo) = view.onLoginSuccess(data)
        })
    }
}
