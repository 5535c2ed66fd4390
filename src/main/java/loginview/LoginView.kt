/*
 * Declares the calls LoginPresenter makes: loading shown and hidden around the request, the
 * button's state, and the logged-in result.
 */
package loginview

import com.lansario.counselor.ui.login.entity.LoginInfo

/** The login screen as LoginPresenter drives it; the loading calls are AppBaseActivity's. */
interface LoginView {
    fun showLoading()

    fun cancelLoading()

    fun setLoginEnabled(enabled: Boolean)

    fun onLoginSuccess(loginInfo: LoginInfo)
}
