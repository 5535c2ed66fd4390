/*
 * Wraps the counselor backend's GET requests for ask status, order totals, the in-process session,
 * rush questions and the user profile. Each request runs in a coroutine scope and reports through
 * an ApiCallback. Four of the six requests call onStart, then onFinish before onSuccess, or pass
 * the failure to ErrorHandler and call onFinish before onError. getUserInfo saves the fetched
 * profile and starts the IM login. A successful IM login runs setUpIm, which registers a delegate
 * that answers profile lookups from IMUserInfoStore.
 */
package sc

import network.ApiCallback
import cn.ralvitor.kt.net.Get
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.extend.IUserInfoDelegate
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.netease.yunxin.kit.corekit.im.model.UserField
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.lansario.counselor.ui.consult.entity.ConsultSession
import com.lansario.counselor.ui.login.entity.LoginUserInfo
import com.lansario.counselor.ui.main.entity.QuestionBean
import com.lansario.counselor.ui.main.model.AskStatus
import app.util.launchAndroidScope
import handler.ErrorHandler
import im.IMLogic
import logging.Logger
import com.lansario.counselor.ui.main.entity.OrderStatistics
import app.util2.IMUserInfoStore
import account.LoginSession

object MainModel {

    /**
     * Picks the accept or offline endpoint from the flag. The callback gets onStart, then onFinish
     * before onSuccess, or onFinish before onError on error.
     */
    @JvmStatic
    fun changeAskStatus(isAccept: Boolean, callback: ApiCallback<AskStatus>) {
            launchAndroidScope {
                callback.onStart()
                val result = Get<AskStatus>(
                    if (isAccept) "/api_counselor/auth/user/accept/ask"
                    else "/api_counselor/auth/user/offline/ask"
                ).await()
                callback.onFinish()
                callback.onSuccess(result)
            }.catch {
                ErrorHandler.onError(it)
                callback.onFinish()
                // it.message is nullable, so onError can receive null when the exception carries
                // no message.
                callback.onError(it.message)
            }
    }

    @JvmStatic
    fun getMonthOrderData(callback: ApiCallback<OrderStatistics>) {
        // The request runs in its own scope, started from an outer one
        launchAndroidScope {
            launchAndroidScope {
                // onStart is sent from inside the inner scope, so it only fires once both scopes
                // have started.
                callback.onStart()
                val result = Get<OrderStatistics>("/api_counselor/auth/order/month/total").await()
                callback.onFinish()
                callback.onSuccess(result)
            }.catch {
                ErrorHandler.onError(it)
                callback.onFinish()
                callback.onError(it.message)
            }
        }
    }

    /**
     * Unlike the other requests, this sends no onStart and skips ErrorHandler on failure. onFinish
     * comes last, after onSuccess or onError, from the finally block.
     */
    @JvmStatic
    fun getProcessSession(callback: ApiCallback<ConsultSession>) {
        launchAndroidScope {
            val result = Get<ConsultSession>("/api_counselor/auth/session/in_process").await()
            callback.onSuccess(result)
        }.catch {
            // This is the only place a failed session request is reported. It goes to the callback
            // and not to ErrorHandler.
            callback.onError(it.message)
        }.finally {
            callback.onFinish()
        }
    }

    @JvmStatic
    fun getQdQuestion(callback: ApiCallback<QuestionBean>) {
        launchAndroidScope {
            callback.onStart()
            // This uses the same onStart, onFinish, then onSuccess or onError order as
            // changeAskStatus, with a fixed endpoint.
            val result = Get<QuestionBean>("/api_counselor/auth/answer/rush").await()
            callback.onFinish()
            callback.onSuccess(result)
        }.catch {
            ErrorHandler.onError(it)
            callback.onFinish()
            callback.onError(it.message)
        }
    }

    @JvmStatic
    fun getTodayOrderData(callback: ApiCallback<OrderStatistics>) {
        // The request runs in its own scope, started from an outer one
        launchAndroidScope {
            launchAndroidScope {
                callback.onStart()
                // This follows the same order as getMonthOrderData; the two differ only in the
                // endpoint path.
                val result = Get<OrderStatistics>("/api_counselor/auth/order/today/total").await()
                callback.onFinish()
                callback.onSuccess(result)
            }.catch {
                ErrorHandler.onError(it)
                callback.onFinish()
                callback.onError(it.message)
            }
        }
    }

    @JvmStatic
    fun getUserInfo(callback: ApiCallback<LoginUserInfo>) {
        launchAndroidScope {
            val user = LoginSession.session
            // When there is no session, user?.uid is null, and %d formats it as the text null in
            // the path.
            val result = Get<LoginUserInfo>(String.format("/api_counselor/auth/user/%d", user?.uid)).await()
            // The profile is saved before loginIm runs. The IM login therefore starts only after
            // the profile request has succeeded, and it sees the stored profile.
            LoginSession.saveUserInfo(result)
            loginIm()
            callback.onFinish()
            callback.onSuccess(result)
        }.catch {
            // On failure the callback gets onFinish only and never onError. The error reaches
            // ErrorHandler alone.
            callback.onFinish()
            ErrorHandler.onError(it)
        }
    }

    fun loginIm() {
        // The IM result reaches this object only through the ImLoginCallback, so setUpIm depends
        // on that login succeeding.
        IMLogic.loginIM(
            ImLoginCallback()
        )
    }

    fun setUpIm() {
        IMKitClient.setUserInfoDelegate(IMUserInfoDelegate(), true)
    }

    class IMUserInfoDelegate : IUserInfoDelegate {
        override fun fetchUserInfo(accountList: List<String>, callback: FetchCallback<List<UserInfo>>): Boolean {
            return true
        }

        // Looks the account up in the cached IM user list, falling back to an empty profile
        override fun getUserInfo(account: String) =
            IMUserInfoStore.getImUserInfos().find {
                // find returns the first match, so if the store holds the same account twice, the
                // earlier entry is used.
                it.account == account
            } ?.let {
                // Only the account, userName and avatar are copied from the stored entry.
                UserInfo(it.account, it.userName, it.avatar)
            } ?: UserInfo(account, "", "")

        override fun updateUserInfo(fields: Map<UserField, Any>, callback: FetchCallback<Void>) {

        }
    }

    class ImLoginCallback : LoginCallback<LoginInfo> {
        override fun onError(code: Int, errorMsg: String) {
            // A failed login is only logged. setUpIm is not called, so no user info delegate is
            // registered.
            Logger.error("nim login error $code $errorMsg")
        }

        override fun onSuccess(info: LoginInfo?) {
            Logger.debug("nim login success $info")
            // Every successful login calls setUpIm again, so repeated getUserInfo calls register a
            // new delegate each time.
            setUpIm()
        }
    }
}
