/*
 * Pull-to-refresh header that inflates its own layout and drives one image view, ivRefresh, from
 * the refresh layout's state changes. The constructors chain to the three-argument one, which
 * creates the binding and the animation before any state callback can use them. A release-ready
 * pull turns the image to 180 degrees, and other pull states turn it back to 0.
 */
package cn.dorlalin.baselib.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import cn.dorlalin.baselib.R

import com.scwang.smart.refresh.layout.simple.SimpleComponent

import l2.RefreshHeaderBinding

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.constant.RefreshState

class WeRefreshHeader : SimpleComponent, RefreshHeader {

    lateinit var binding: RefreshHeaderBinding

    lateinit var loadingAnimation: Animation

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context, attrs: AttributeSet?
    ) : this(context, attrs, 0)


    constructor(
        context: Context, attrs: AttributeSet?, defaultStyleAttr: Int
    ) : super(context, attrs, defaultStyleAttr) {
        // The inflated layout is attached straight to this component (attach is true), so no
        // separate addView is needed.
        binding = RefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        // Loaded once and reused, so each refresh restarts the same Animation object.
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_clock_min)
    }

    /**
     * States not matched below change nothing, so the image keeps its last rotation and animation.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None,
            RefreshState.PullDownToRefresh, RefreshState.ReleaseToTwoLevel -> {
                binding.ivRefresh.animate().rotation(0f)
            }
            RefreshState.ReleaseToRefresh -> {
                binding.ivRefresh.animate().rotation(180f)
            }
            RefreshState.RefreshReleased -> {
                // Starts once the user lets go to refresh; it runs until RefreshFinish clears it.
                binding.ivRefresh.startAnimation(loadingAnimation)
            }
            RefreshState.RefreshFinish -> {
                // Stops only the view animation; the rotation set through animate() is a separate
                // property and stays as it was.
                binding.ivRefresh.clearAnimation()
            }
            else -> {}
        }
    }
}
