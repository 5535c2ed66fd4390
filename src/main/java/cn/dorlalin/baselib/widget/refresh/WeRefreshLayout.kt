/*
 * SmartRefreshLayout preset that installs WeRefreshHeader and a ClassicsFooter, both full width
 * and wrap-content height, and then applies fixed colors and drag behavior.
 */
package cn.dorlalin.baselib.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import cn.dorlalin.baselib.R

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class WeRefreshLayout : SmartRefreshLayout {


    constructor(context: Context) : this(context, null)

    /**
     * Only this constructor does the setup; the one-argument form calls it with null attributes,
     * so both get the same header, footer and flags.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initRefreshHeader()
        initClassicsFooter()

        setPrimaryColorsId(R.color.color_white)

        // The content moves 0.7 times the finger distance, so a 100 px drag shows as 70 px.
        setDragRate(0.7f)
        setEnableOverScrollBounce(true)
        // Load more stays off while the content is shorter than the layout.
        setEnableLoadMoreWhenContentNotFull(false)
        setEnableFooterFollowWhenNoMoreData(true)
        setEnableScrollContentWhenLoaded(true)
    }

    fun initRefreshHeader() {
        setRefreshHeader(WeRefreshHeader(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun initClassicsFooter() {
        setRefreshFooter(ClassicsFooter(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
