/*
 * Base activity that wraps its context with the chosen app language, then in onCreate shows the
 * subclass's binding and runs the hooks in a fixed order: status bar, views, live-bus observers,
 * then data. Subclasses supply binding, viewModel and initData2; the constructor flag selects
 * light status bar mode.
 */
package cn.dorlalin.baselib.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import androidx.viewbinding.ViewBinding
import app.viewmodel.BaseViewModel
import cn.ralvitor.utils.ActivityFinisher
import cn.ralvitor.utils.StatusBarUtils
import cn.dorlalin.baselib.utils.language.LanguageManager

import cn.ralvitor.utils.ActivityHelper

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel>(private val lightStatusBar: Boolean = false) : AppCompatActivity() {

    protected val helper by lazy {
        ActivityHelper(this)
    }

    /**
     * Runs before onCreate, so this activity's resources resolve strings in the locale picked by
     * LanguageManager.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageManager.wrapContext(newBase))
    }

    open fun setupStatusBar() {
        StatusBarUtils.setColor(this, Color.TRANSPARENT, true)
        StatusBarUtils.setLightMode(this, lightStatusBar)
    }

    open fun initView2() {

    }

    open fun observeLiveBus() {
    }

    override fun finish() {
        ActivityFinisher.onFinish(this)
        super.finish()
    }



    abstract val binding: VB

    abstract val viewModel: VM

    protected abstract fun initData2(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set first so the hooks that follow can reach views through binding.
        setContentView(binding.root)
        setupStatusBar()
        initView2()
        observeLiveBus()
        initData2(savedInstanceState)
    }

}
