/*
 * Load-more footer on SimpleComponent with no behavior of its own; the shorter constructors pass
 * null attributes and style 0 down to the full one.
 */
package cn.dorlalin.baselib.widget.refresh

import android.content.Context
import android.util.AttributeSet

import com.scwang.smart.refresh.layout.simple.SimpleComponent

class WeLoadMoreFooter: SimpleComponent {

    constructor(ctx: Context): this(ctx, null)

    constructor(ctx: Context, attr: AttributeSet?): this(ctx, attr, 0)

    constructor(ctx: Context, attr: AttributeSet?, defStyleAttr: Int): super(ctx, attr, defStyleAttr)
}
