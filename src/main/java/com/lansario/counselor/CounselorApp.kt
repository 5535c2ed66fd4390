/*
 * Sets up the application process and turns IM custom notifications into in-app events and alerts.
 * The base context is wrapped with the saved language before onCreate runs. Then appContext is
 * stored, Adjust is hooked to activity resume and pause, and logging, storage, Firebase, the
 * device id, Adjust and the IM SDK are initialised. Networking, push registration and the
 * custom-notification observer are set up only in the main process. The observer parses each
 * notification's JSON and posts consult events on LiveEventBus; for invitations it also caches the
 * sender's profile, shows a heads-up notification and wakes the screen with an alert.
 */
package com.lansario.counselor

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import cn.ralvitor.utils.AppStatusHelper
import cn.ralvitor.utils.NotificationUtils
import cn.ralvitor.utils.ProcessNameUtils
import cn.ralvitor.utils.StringUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.yunxin.kit.chatkit.repo.ChatObserverRepo
import com.lansario.counselor.ui.consult.entity.ApplyInfoBean
import com.lansario.counselor.ui.login.LoginActivity
import com.lansario.counselor.ui.main.MainActivity
import com.lansario.counselor.ui.main.WelcomeActivity
import app.util2.DeviceAlertManager
import app.util2.DeviceIds
import app.util2.IMUserInfoStore
import app.network.NetworkInitializer
import account.LoginSession
import logging.Logger
import route.ClickActionBuilder
import storage.KeyValueStore
import cn.ralvitor.utils.AppContextHolder
import json.JsonUtils
import org.json.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.google.firebase.FirebaseApp
import im.AuthProvider
import im.ImLoginManager
import registration.PushRegistrar
import device.PushManager
import java.util.Calendar
import cn.dorlalin.baselib.utils.language.LanguageManager

class CounselorApp : Application() {

    companion object {
        /**
         * Assigned first thing in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: CounselorApp

        @JvmStatic
        fun isTraditionalChinese(): Boolean {
            // With no saved locale this returns false, even if the device language is Traditional
            // Chinese.
            val locale = LanguageManager.getSavedLocale(appContext) ?: return false
            val tag = locale.toLanguageTag()
            // Exact regional tags or any tag with the Hant script match. For example, "zh-Hant-TW"
            // gives true, while "zh-CN" and "zh-Hans-HK" give false.
            return tag == "zh-TW" || tag == "zh-HK" || tag == "zh-MO" || tag.contains("Hant")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any other setup, so code started below can already read appContext.
        appContext = this
        registerLifecycleCallbacks()
        initSdks()
        initNimSdk()
        // Application.onCreate runs in every process of the app, so network setup is limited to
        // the main one.
        if (ProcessNameUtils.isMainProcess()) {
            NetworkInitializer.initNetwork(this)
            initPushRegistration()
        }
    }

    private fun registerLifecycleCallbacks() {
        // Only resume and pause are used; they bracket each foreground activity for Adjust's
        // session tracking.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                Adjust.onResume()
            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause()
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

        })
    }

    private fun initSdks() {
        initLogger()
        LanguageManager.init(this)
        AppContextHolder.init(this)
        KeyValueStore.init(this, false)
        // initializeApp returns the FirebaseApp or null when no Firebase options are found; the
        // result is only logged.
        Logger.i("firebase init: ${FirebaseApp.initializeApp(this)}")
        initDeviceAuth()
        initAdjust()
    }


    private fun initAdjust() {
        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, appToken, environment).apply {
            // SUPRESS turns off Adjust's own log output.
            setLogLevel(LogLevel.SUPRESS)
        }
        Adjust.onCreate(config)
    }

    private fun initPushRegistration() {
        if (!ProcessNameUtils.isMainProcess()) {
            return
        }
        val pushRegistrar = PushRegistrar.getInstance(this)
        // The static flag is switched off before either registerToken or unregister is called.
        PushRegistrar.enabled = false
        // A logged-in user registers with their user id as a string; otherwise the registrar is
        // told to unregister.
        if (LoginSession.isLoggedIn()) {
            pushRegistrar.registerToken(LoginSession.getUserId().toString())
        } else {
            pushRegistrar.unregister()
        }
    }

    private fun initDeviceAuth() {
        PushManager.enableLog(false)
        val context = AppContextHolder.getContext()
        // The callback receives a device id, which is logged and stored as the DfId.
        PushManager.init(this, DeviceIds.getDeviceId(context)) { deviceId ->
            Logger.i("device id is $deviceId")
            // Only an empty stored DfId is overwritten, so the first id received is kept across
            // later launches.
            if (StringUtils.isEmpty(DeviceIds.getDfId())) {
                DeviceIds.saveDfId(deviceId)
            }
        }
    }

    private fun initLogger() {
        Logger.setEnabled(false)
        Logger.setTag("Counselor")
    }

    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so resources resolve in the saved language from the start.
        super.attachBaseContext(LanguageManager.wrapContext(base))
    }

    private fun initNimSdk() {
        val loginUserInfo = LoginSession.getLoginUserInfo()
        // With no logged-in user, loginInfo is null and null is passed to ImLoginManager.
        val loginInfo = loginUserInfo?.let {
            LoginInfo(it.nimAccountId, it.nimAccountToken)
        }
        // Credentials supplies the token and account id from LoginSession whenever they are asked
        // for.
        ImLoginManager.init(applicationContext, "YOUR_NIM_APP_KEY", Credentials(), loginInfo)
        if (ProcessNameUtils.isMainProcess()) {
            // Registered only in the main process, so each invitation is handled once.
            ChatObserverRepo.registerCustomNotificationObserve(notificationObserver)
        }
    }

    /**
     * Property initializers run during construction, before onCreate, so this observer already
     * exists when initNimSdk registers it.
     */
    private val notificationObserver = Observer<CustomNotification> { notification ->
        Logger.i("customNotificationObserver:" + notification.toJsonObj())
        val content = notification.content
        try {
            // Content that is not valid JSON throws here and is caught at the end.
            val jsonObject = JSONObject(content)
            // A missing msg_type yields an empty string, which matches neither branch below.
            val msgType = jsonObject.optString("msg_type")
            // Without a msg_data object nothing happens; inside apply, toString() is the msg_data
            // JSON.
            jsonObject.optJSONObject("msg_data")?.apply {
                // A null parse result throws at !!, and the catch below only logs it.
                val applyInfoBean = JsonUtils.fromJson(toString(), ApplyInfoBean::class.java)!!
                // A renewal only posts the event; invitations also notify the user and raise an
                // alert.
                if (msgType == "SESSION_RENEW") {
                    LiveEventBus.get("event_consult_renew", ApplyInfoBean::class.java).post(applyInfoBean)
                } else if (msgType == "SESSION_INVITE_SEND") {
                    // The sender's nickname and avatar are cached under their IM account id before
                    // subscribers receive the event.
                    IMUserInfoStore.saveImUserInfo(
                        applyInfoBean.nim_account_id,
                        applyInfoBean.nick_name,
                        applyInfoBean.avatar
                    )
                    LiveEventBus.get("event_consult_apply", ApplyInfoBean::class.java).post(applyInfoBean)

                    val remoteViews = RemoteViews(packageName, R.layout.view_notification)

                    // In the foreground the tap opens MainActivity when logged in, else
                    // LoginActivity; in the background it always opens WelcomeActivity.
                    val intent = if (AppStatusHelper.isForeground()) {
                        if (LoginSession.isLoggedIn()) Intent(
                            this@CounselorApp,
                            MainActivity::class.java
                        ) else Intent(this@CounselorApp, LoginActivity::class.java)
                    } else {
                        Intent(this@CounselorApp, WelcomeActivity::class.java)
                    }
                    // Needed because the activity is started from the Application context, not
                    // from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtras(Bundle().apply {
                        putString("clickAction", ClickActionBuilder.build(applyInfoBean.session_id))
                    })
                    // The request code is the current time in milliseconds cut to an Int (the low
                    // 32 bits, possibly negative), so successive invitations get separate
                    // PendingIntents.
                    val pendingIntent = PendingIntent.getActivity(
                        this@CounselorApp,
                        Calendar.getInstance().timeInMillis.toInt(),
                        intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.FLAG_MUTABLE
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )
                    // The custom layout shows only the sender's nickname.
                    remoteViews.setTextViewText(R.id.notification_content, applyInfoBean.nick_name)
                    // The notification id is also time-based, so each invitation adds a new
                    // notification instead of replacing the last one.
                    NotificationUtils.notifyDefault(Calendar.getInstance().timeInMillis.toInt()) { builder ->
                        builder.setSmallIcon(R.drawable.mipmap_launcher)
                            .setLargeIcon(
                                BitmapFactory.decodeResource(
                                    resources, R.drawable.mipmap_launcher
                                )
                            )
                            .setCustomContentView(remoteViews)
                            .setCustomBigContentView(remoteViews)
                            .setCustomHeadsUpContentView(remoteViews)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setDefaults(NotificationCompat.DEFAULT_ALL)
                            .setContentIntent(pendingIntent)
                    }
                    // Runs after posting, so the screen wakes with the notification already shown.
                    DeviceAlertManager.wakeScreen(this@CounselorApp)
                    DeviceAlertManager.startAlert(this@CounselorApp)
                }
            }
        } catch (e: Exception) {
            // Every failure here is only logged, and e.message may be null.
            Logger.e(e.message)
        }
    }

    /**
     * Reads LoginSession on each call, so the IM SDK always gets the current session's values.
     */
    private class Credentials : AuthProvider {
        override fun getToken(): String {
            return LoginSession.getToken()
        }

        override fun getAccountId(): String {
            return LoginSession.getAccountId()
        }

    }

}
