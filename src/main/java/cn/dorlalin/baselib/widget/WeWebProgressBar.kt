package cn.dorlalin.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The thin horizontal bar under a web page's title bar that shows its loading progress. */
class WeWebProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal)
