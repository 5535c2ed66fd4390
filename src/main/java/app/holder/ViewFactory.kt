package app.holder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * Creates a [BaseLoadMoreModule] for a [BaseQuickAdapter].
 */
interface ViewFactory {
    /**
     * Accepts a source of any type arguments, like the other factories.
     */
    fun create(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule
}
