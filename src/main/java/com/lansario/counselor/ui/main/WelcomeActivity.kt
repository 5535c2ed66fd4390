/*
 * Shows a splash screen and records install and launch data. After 600 ms it opens the main screen
 * if a session is logged in, or the login screen otherwise, and then finishes itself. onCreate
 * sets up the window before it sets the content view, records the launch, and posts the redirect
 * on the welcome image. A clickAction extra from the incoming intent is passed on only to the main
 * screen.
 */
package com.lansario.counselor.ui.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.lansario.counselor.ui.login.LoginActivity
import account.LoginSession
import logging.Logger
import hc.ActivityWelcomeBinding
import storage.KeyValueStore
import n2.WindowUtils

class WelcomeActivity : FragmentActivity() {
    /**
     * Inflated once, on first use in onCreate through setContentView.
     */
    val mBinding: ActivityWelcomeBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        WindowUtils.configure(window)
        configureWindow()
        setContentView(mBinding.root)
        recordAppLaunch()
        mBinding.welcomeImg.postDelayed({
            if (LoginSession.isLoggedIn()) {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Inside apply, intent is the activity's incoming intent, because Intent
                    // itself has no such property.
                    Logger.log("clickAction ${intent.extras?.getString("clickAction")}")
                    intent.extras?.getString("clickAction")?.let {
                        putExtras(Bundle().also { bundle -> bundle.putString("clickAction", it) })
                    }
                })
            } else {
                startActivity(Intent(this, LoginActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
            // Finishing removes the splash screen, so Back does not return to it.
            finish()
        }, 600)
    }

    //透明状态栏
    fun configureWindow() {
        // 清除FLAG_TRANSLUCENT_STATUS和FLAG_TRANSLUCENT_NAVIGATION标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // 设置系统UI标志为LAYOUT_FULLSCREEN、LAYOUT_STABLE和FULLSCREEN
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
        // 添加FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS标志
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 设置状态栏的背景色为透明
        window.statusBarColor = Color.TRANSPARENT
    }

    fun recordAppLaunch() {
        val versionCode = 100
        val oldVersionCode = KeyValueStore.getInt("key_app_version_code")
        // 首次安装记录时间
        if (oldVersionCode == 0) {
            KeyValueStore.putLong(
                "key_first_install_time", System.currentTimeMillis()
            )
        }
        if (oldVersionCode != versionCode) {
            KeyValueStore.putInt("key_app_version_code", versionCode)
        }
        // Runs on every call; for example, a stored count of 4 becomes 5.
        KeyValueStore.putInt(
            "key_app_launch_times",
            KeyValueStore.getInt("key_app_launch_times") + 1
        )
    }
}
